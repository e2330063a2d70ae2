/*
 * Calls setEnabled(false) on the owner, in the caller's coroutine context.
 */
package billing

class DisableFlowJob(private val owner: BillingManager) {

    suspend fun run() {
        owner.setEnabled(false)
    }
}
