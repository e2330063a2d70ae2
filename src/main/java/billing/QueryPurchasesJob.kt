/*
 * Hands the purchase list it was built with to the owner's processPurchases, running that call on
 * the IO dispatcher.
 */
package billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueryPurchasesJob(
    private val owner: BillingManager,
    private val purchases: List<Purchase>
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            owner.processPurchases(purchases)
        }
    }
}
