/*
 * Turns the billing client's callback-based acknowledgePurchase into a suspending call: the
 * listener completes a CompletableDeferred, which is awaited, and the response code and debug
 * message are then logged.
 */
package billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CompletableDeferred
import logging.Logger

/**
 * Acknowledges the purchase described by [params] and logs the resulting billing response.
 */
class PurchaseAcknowledger(
    private val owner: BillingManager,
    private val params: AcknowledgePurchaseParams
) {

    suspend fun run() {
        val billingClient = owner.billingClient
        // If the listener never fires, await stays suspended until the coroutine is cancelled.
        val deferred = CompletableDeferred<BillingResult>()
        val listener = AcknowledgePurchaseResponseListener { deferred.complete(it) }

        billingClient.acknowledgePurchase(params, listener)
        val result = deferred.await()
        Logger.log("acknowledgePurchases, ${result.responseCode}: ${result.debugMessage}")
    }
}
