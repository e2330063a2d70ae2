package billing

/** The purchase events shown on the Pro screen. */
interface PurchaseState

/** Nothing to report. */
object PurchaseIdle : PurchaseState

/** A restore found no Pro subscription. */
object NoSubscription : PurchaseState
