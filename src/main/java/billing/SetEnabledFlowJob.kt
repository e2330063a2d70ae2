/*
 * Emits the stored enabled value into the owner's enabledFlow, suspending during emit.
 */
package billing

class SetEnabledFlowJob(
    private val owner: BillingManager,
    private val enabled: Boolean
) {

    suspend fun run() {
        owner.enabledFlow.emit(enabled)
    }
}
