package app.ui.billing;

import billing.BillingManager;

import data.result.j_2;

import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.p0_2;

import app.boot.BaseViewModel;

public final class ProBillingState extends BaseViewModel {
    public final BillingManager billingManager;
    public final p0_2 productsFlow;
    public final d0_2 purchasesFlow;
    public final p0_2 statusFlow;

    /**
     * A null manager fails the check before any connection is started.
     */
    public ProBillingState(BillingManager billingManager) {
        j_2.P(billingManager, "billingManager");
        this.billingManager = billingManager;
        // productsFlow mirrors status, and statusFlow mirrors loading.
        this.productsFlow = billingManager.status;
        this.purchasesFlow = billingManager.events;
        this.statusFlow = billingManager.loading;
        // The connection opened here is closed in onCleared, which ties it to this view model's
        // lifetime.
        billingManager.startBillingConnection();
    }

    @Override
    public final void onCleared() {
        this.billingManager.endConnection();
    }
}
