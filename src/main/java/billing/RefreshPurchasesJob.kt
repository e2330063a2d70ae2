/*
 * Runs the owner's queryPurchases on the IO dispatcher, suspending until that call returns.
 */
package billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshPurchasesJob(private val owner: BillingManager) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            owner.queryPurchases()
        }
    }
}
