package billing

/**
 * Reloads purchases as a fresh query, with isRestored set to false.
 */
internal suspend fun BillingManager.reconnect() {
    queryPurchases(isRestored = false)
}
