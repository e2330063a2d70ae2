package app.flow

import android.widget.Toast
import billing.NoSubscription
import billing.PurchaseIdle
import billing.PurchaseState
import billingmodel.PurchasePending
import billingmodel.PurchaseVerified as Subscribed
import com.google.android.material.snackbar.Snackbar
import com.tordenix.mellevo.R
import com.tordenix.mellevo.ui.donate.MellevoProActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The app's cases of the collector whose handling of each value is chosen by [actionIdx] (the library
 * cases of app/flow/StateUpdateCollector.kt stay out of the build): 4 = the Pro screen's purchase events.
 */
class StateUpdateCollector(val target: Any, val actionIdx: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (actionIdx) {
            4 -> with(value as PurchaseState?) {
                // The idle state shows no feedback.
                if (this == PurchaseIdle) return
                val activity = target as MellevoProActivity
                when (this) {
                    is PurchasePending -> showMessage(activity, activity.getString(R.string.purchase_pending))
                    is NoSubscription -> showMessage(activity, activity.getString(R.string.mellevo_pro_no_subscription))
                    is Subscribed -> {
                        Toast.makeText(activity, R.string.mellevo_pro_subscribed, Toast.LENGTH_SHORT).show()
                        // Only a completed subscription closes the activity.
                        activity.finish()
                    }
                }
            }
            else -> throw IllegalArgumentException("No collector case $actionIdx")
        }
    }

    private fun showMessage(activity: MellevoProActivity, message: String) =
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
}
