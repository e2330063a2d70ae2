package billing

// The message is not used; the status is only reset.
internal suspend fun BillingManager.emitBillingError(message: String?) {
    // Both product queries emit this same reset before they start, so a failure looks like no
    // result.
    mutableStatus.emit(billingmodel.StatusReset)
}
