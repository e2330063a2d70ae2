/*
 * Legacy SKU-based counterpart of the product query: resets status, requests subscription SKU
 * details for one ID, and emits a product selection built from the cheapest SKU returned. A failed
 * response or an empty result returns without a selection.
 */
package billing

import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Queries for available subscription products (SkuDetails) for the legacy BillingClient API.
 * It finds the lowest-priced subscription option.
 */
internal suspend fun BillingManager.querySubscriptions() {
    mutableStatus.emit(billingmodel.StatusReset)
    val skuList: List<String> =
        "mellevo.pro"
            .let { id -> listOf(id) }
    val params = SkuDetailsParams.newBuilder()
    params.apply {
        setType("subs")
        setSkusList(skuList)
    }

    // The result is destructured into the response and a nullable SKU list.
    val (billingResult, skuDetailsList) = billingClient.querySkuDetails(params.build())

    Logger.debug("querySubscriptions: billingResult = $billingResult, skuDetailsList = $skuDetailsList")
    if (billingResult.responseCode != 0) {
        Logger.warn(billingResult.debugMessage)
        // Launched and not awaited; the function returns before this runs.
        scope.launch {
            emitBillingError(billingResult.debugMessage)
        }
        return
    }

    // Example: SKUs at 9,990,000 and 4,990,000 micros select the second. A null or empty list
    // returns with the status left at reset.
    val lowestPriceSubscriptionSkuDetails =
        skuDetailsList?.minByOrNull { skuDetails ->
            skuDetails.priceAmountMicros
        }
            ?: return

    mutableStatus.emit(
        billingmodel.ProductSelectionState(
            billingmodel.ProductSelection(
                productId = lowestPriceSubscriptionSkuDetails.sku,
                title = lowestPriceSubscriptionSkuDetails.title
                    .replace("\\(.*?\\)".toRegex(), ""),
                price = lowestPriceSubscriptionSkuDetails.price,
                priceAmountMicros = lowestPriceSubscriptionSkuDetails.priceAmountMicros,
                originalSkuDetails = lowestPriceSubscriptionSkuDetails
            )
        )
    )
}
