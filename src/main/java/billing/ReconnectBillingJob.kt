/*
 * Reconnect step; like ConnectBillingJob, it only calls the owner's syncSubscriptions.
 */
package billing

class ReconnectBillingJob(private val owner: BillingManager) {

    suspend fun run() {
        owner.syncSubscriptions()
    }
}
