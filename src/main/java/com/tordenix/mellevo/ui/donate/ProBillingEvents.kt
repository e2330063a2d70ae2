package com.tordenix.mellevo.ui.donate

import app.flow.StateUpdateCollector
import app.ui.billing.ProBillingState

/** Shows the purchase events of the Pro screen's billing (StateUpdateCollector case 4) until cancelled. */
suspend fun ProBillingState.observeProBilling(activity: MellevoProActivity) {
    purchasesFlow.collect(StateUpdateCollector(activity, 4))
}
