package billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The restore on the Pro screen: queries the owned subscriptions again and reports when there is none. */
class PurchaseRefreshJob(private val owner: BillingManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.queryPurchases(isRestored = true)
}
