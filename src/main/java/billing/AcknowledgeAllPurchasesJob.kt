/*
 * Acknowledges each not-yet-acknowledged purchase in the list, one after another, through a
 * PurchaseAcknowledger run on the IO dispatcher.
 */
package billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AcknowledgeAllPurchasesJob(
    private val owner: BillingManager,
    private val purchases: List<Purchase>
) {

    suspend fun run() {
        // Acknowledged purchases are filtered out first, and an empty list does nothing; each
        // withContext call suspends until its acknowledgement returns, so they run in order.
        for (purchase in purchases.filter { !it.isAcknowledged }) {
            val token = purchase.purchaseToken

            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()

            withContext(Dispatchers.IO) {
                PurchaseAcknowledger(
                    owner = owner,
                    params = params)
                    .run()
            }
        }
    }
}
