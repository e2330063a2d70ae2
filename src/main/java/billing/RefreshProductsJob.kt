/*
 * Runs the owner's queryProducts on the IO dispatcher and suspends until it returns.
 */
package billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshProductsJob(private val owner: BillingManager) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            owner.queryProducts()
        }
    }
}
