package billingmodel

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

/**
 * The Pro subscription offer shown on the Pro screen, from either the product details or the
 * legacy SKU details query.
 */
data class ProductSelection(
    val productId: String,
    val title: String,
    val price: String,
    val priceAmountMicros: Long,
    val originalProductDetails: ProductDetails? = null,
    val offerToken: String? = null,
    val originalSkuDetails: SkuDetails? = null
)
