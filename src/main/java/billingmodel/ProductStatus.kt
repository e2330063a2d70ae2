package billingmodel

import billing.PurchaseState
import com.android.billingclient.api.Purchase

/** The product status before (or without) a query result. */
object StatusReset

/** The product status once the Pro offer has been found. */
data class ProductSelectionState(val selection: ProductSelection)

/** A Pro purchase that waits for payment. */
data class PurchasePending(val purchase: Purchase) : PurchaseState

/** A Pro purchase whose signature was verified. */
data class PurchaseVerified(val purchase: Purchase) : PurchaseState
