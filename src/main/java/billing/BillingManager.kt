/*
 * Runs the Play Billing client for the Pro subscription. startBillingConnection builds the client
 * and launches the connect job; onBillingSetupFinished then queries the products, by product
 * details or by the legacy query when that feature is missing, and refreshes the purchases
 * alongside. Results reach the UI through status (product state), events (one-off purchase events)
 * and loading. Client callbacks only launch jobs on the given scope, so they return at once.
 * startBillingConnection must run before register, queryPurchases or the setup callback, because
 * they all read the lateinit billingClient.
 */
package billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The Pro subscription through Play Billing: connection, product and purchase queries, purchase
 * processing (billing/PurchaseProcessor.kt) and the stored Pro status.
 */
class BillingManager(
    context: Context,
    @JvmField val scope: CoroutineScope,
    private val preferences: PreferenceStore
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * The application context keeps this long-lived manager from holding an activity.
     */
    private val context: Context = context.applicationContext

    /**
     * Set only by startBillingConnection; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    internal val mutableStatus = MutableStateFlow<Any>(billingmodel.StatusReset)
    @JvmField val status: StateFlow<Any> = mutableStatus

    /**
     * The one extra buffer slot lets emit return without waiting for a slow collector; with no
     * collector and no replay, an event is dropped.
     */
    internal val mutableEvents = MutableSharedFlow<PurchaseState>(extraBufferCapacity = 1)
    @JvmField val events: SharedFlow<PurchaseState> = mutableEvents

    /** True while the connection and the product query run. */
    internal val enabledFlow = MutableStateFlow(true)
    @JvmField val loading: StateFlow<Boolean> = enabledFlow

    internal val mutableSubscriptionMightHaveFreeTrial = MutableStateFlow(false)

    internal var justPurchased = false

    fun startBillingConnection() {
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        enabledFlow.value = true
        // Inside launch, this is the CoroutineScope, so the manager is passed as
        // this@BillingManager.
        scope.launch { ConnectBillingJob(this@BillingManager).run() }
    }

    suspend fun syncSubscriptions() {
        connectToPlayBillingService()
    }

    suspend fun connectToPlayBillingService() {
        LaunchLocaleJob(this).run()
    }

    /** Starts the connection; its outcome arrives in onBillingSetupFinished. */
    fun register() {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Logger.debug("onBillingSetupFinished: $billingResult")
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            scope.launch {
                emitBillingError(billingResult.debugMessage)
                DisableFlowJob(this@BillingManager).run()
            }
            return
        }
        scope.launch {
            // When PRODUCT_DETAILS is unsupported, the else branch uses querySubscriptions
            // instead.
            if (billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).responseCode ==
                BillingClient.BillingResponseCode.OK
            ) {
                RefreshProductsJob(this@BillingManager).run()
            } else {
                querySubscriptions()
            }
            // Runs only after whichever product query finished, because it is in the same
            // coroutine; the purchase refresh below is a separate coroutine and is not awaited.
            DisableFlowJob(this@BillingManager).run()
        }
        scope.launch { RefreshPurchasesJob(this@BillingManager).run() }
    }

    override fun onBillingServiceDisconnected() {
        Logger.debug("onBillingServiceDisconnected")
        scope.launch { ReconnectBillingJob(this@BillingManager).run() }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Logger.debug("onPurchasesUpdated: $billingResult")
        // Any other response code, or a null list, is ignored here.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            scope.launch { QueryPurchasesJob(this@BillingManager, purchases).run() }
        }
    }

    fun endConnection() {
        // Calling this before startBillingConnection does nothing instead of throwing.
        if (::billingClient.isInitialized) billingClient.endConnection()
    }

    /**
     * Processes the owned subscriptions. Without a Pro purchase the Pro status is cleared, and a
     * restore reports that there is no subscription.
     */
    suspend fun queryPurchases(isRestored: Boolean = false) {
        val result = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("subs").build()
        )
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Logger.warn(result.billingResult.debugMessage)
            return
        }
        val items = result.purchasesList
        // Every owned subscription is processed, even when none is Pro.
        processPurchases(items)
        // An empty list also counts as none, so an account with no subscriptions has its Pro
        // status cleared.
        if (items.none { it.products.contains("mellevo.pro") }) {
            setProStatus(false)
            // Only the restore path, PurchaseRefreshJob with isRestored = true, reports
            // NoSubscription.
            if (isRestored) mutableEvents.emit(NoSubscription)
        }
    }

    fun setEnabled(enabled: Boolean) {
        // Launched so that non-suspending callers can use it; the change lands later, not on
        // return.
        scope.launch { SetEnabledFlowJob(this@BillingManager, enabled).run() }
    }

    internal suspend fun acknowledgeAllPurchases(purchases: List<Purchase>) {
        AcknowledgeAllPurchasesJob(this, purchases).run()
    }

    fun setProStatus(isPro: Boolean) {
        // PreferenceStore writes "is_mellevo_pro" and then calls its proStatusListener.
        preferences.setProStatus(isPro)
    }
}
