/*
 * Calls the owner's register method, switched onto the IO dispatcher for the call.
 */
package billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchLocaleJob(
    private val owner: BillingManager
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            owner.register()
        }
    }
}
