/*
 * Asks the billing client for the details of one subscription product and publishes the outcome
 * through the manager's status and free-trial flows. The status is reset first; the free-trial
 * flag is then emitted from the first offer's pricing phases, and a product selection is emitted
 * last, built from that offer's first paid phase. Errors, a missing product or an offer with no
 * paid phase end the call early, so no selection is emitted.
 */
package billing

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Queries the product details of the pro subscription.
 * It fetches details for the configured product ID and updates the UI state accordingly.
 */
internal suspend fun BillingManager.queryProducts() {
    // Reset before the query, so an earlier selection is no longer the current status while the
    // query runs or if it fails.
    mutableStatus.emit(billingmodel.StatusReset)
    val products = listOf(
        QueryProductDetailsParams.Product
            .newBuilder()
            .setProductId("mellevo.pro")
            .setProductType("subs")
            .build()
    )
    val params = QueryProductDetailsParams
        .newBuilder()
        .setProductList(products)
        .build()

    val (billingResult, queriedProductDetailsList) = billingClient.queryProductDetails(params)
    // A null list is treated as empty, which leaves the product details null and leads to the
    // early return below.
    val productDetailsList = queriedProductDetailsList.orEmpty()

    val mellevoProProductDetails = productDetailsList.firstOrNull {
        it.productId == "mellevo.pro"
    }

    Logger.debug("queryProducts: \nbillingResult = $billingResult, \nproductDetailsList = $productDetailsList, \nmellevoProProductDetails = $mellevoProProductDetails")
    
    // Any code other than 0 (OK) counts as failure. The error emit is launched on scope and not
    // awaited, so this function returns before it runs.
    if (billingResult.responseCode != 0) {
        Logger.warn(billingResult.debugMessage)
        scope.launch {
            emitBillingError(billingResult.debugMessage)
        }
        return
    }

    if (mellevoProProductDetails == null) {
        return
    }

    // Only the first offer is inspected; with no offers the free-trial flag is false and the
    // selection below is null.
    val offerDetails = mellevoProProductDetails.subscriptionOfferDetails?.firstOrNull()
    val couldHaveFreeTrial = offerDetails?.pricingPhases?.pricingPhaseList?.any { pricingPhase ->
        pricingPhase.priceAmountMicros == 0L
    } ?: false
    mutableSubscriptionMightHaveFreeTrial.emit(couldHaveFreeTrial)

    // Example: phases of 0 and 4,990,000 micros give a trial flag of true and a price from the
    // second phase. If every phase is free, no selection is emitted, but the trial flag already
    // has been.
    val productSelection = offerDetails?.pricingPhases?.pricingPhaseList
        ?.firstOrNull { it.priceAmountMicros != 0L }
        ?.let { pricingPhase ->
            billingmodel.ProductSelection(
                productId = mellevoProProductDetails.productId,
                title = mellevoProProductDetails.title.replace("\\(.*?\\)".toRegex(), ""),
                price = pricingPhase.formattedPrice,
                priceAmountMicros = pricingPhase.priceAmountMicros,
                originalProductDetails = mellevoProProductDetails,
                offerToken = offerDetails.offerToken
            )
        }
        ?: return
    
    mutableStatus.emit(billingmodel.ProductSelectionState(productSelection))
}
