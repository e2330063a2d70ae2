/*
 * Connect step that only delegates to the owner's syncSubscriptions call.
 */
package billing

class ConnectBillingJob(
    private val owner: BillingManager
) {

    suspend fun run() {
        owner.syncSubscriptions()
    }
}
