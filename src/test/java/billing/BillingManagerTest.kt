/*
 * Runs BillingManager under Robolectric, where no Play billing service exists, so the connection
 * attempt fails. One test checks that this failure ends loading with Pro still off and the status
 * reset. The other feeds a purchase with a made-up signature and checks it neither turns Pro on
 * nor emits PurchaseVerified. The manager works in its own Default scope, and tearDown ends the
 * connection and then cancels that scope.
 */
package billing

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings or the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val preferences = PreferenceStore(context.getSharedPreferences("mellevo_preferences", 0))
    private val manager = BillingManager(context, scope, preferences)

    @After
    fun tearDown() {
        manager.endConnection()
        scope.cancel()
    }

    @Test
    fun withoutPlayBillingServiceProStaysOff() = runBlocking {
        manager.startBillingConnection()
        // The connection fails (no Play Store here) and the error path ends the loading state.
        withTimeout(10_000) { manager.loading.first { !it } }
        assertFalse(preferences.isMellevoPro())
        assertEquals(billingmodel.StatusReset, manager.status.value)
    }

    @Test
    fun purchaseWithForgedSignatureIsNotTaken() = runBlocking {
        manager.startBillingConnection()
        // Waiting for loading to turn false lets the failed connection finish before the purchase
        // is handed in.
        withTimeout(10_000) { manager.loading.first { !it } }
        val events = mutableListOf<PurchaseState>()
        // UNDISPATCHED runs the collector on this thread until it first suspends, so it is already
        // collecting before processPurchases can emit anything.
        val collector = scope.launch(start = CoroutineStart.UNDISPATCHED) { manager.events.collect { events.add(it) } }
        val json = """{"orderId":"GPA.1","packageName":"com.tordenix.mellevo","productId":"mellevo.pro",""" +
            """"purchaseTime":1,"purchaseState":0,"purchaseToken":"token-1","acknowledged":false}"""
        // The 256 signature bytes are made up and were not produced over this JSON.
        val forged = android.util.Base64.encodeToString(ByteArray(256) { it.toByte() }, android.util.Base64.NO_WRAP)
        val purchase = Purchase(json, forged)
        // The parsed state is PURCHASED, so any rejection must come from the signature check
        // rather than the purchase state.
        assertEquals(Purchase.PurchaseState.PURCHASED, purchase.purchaseState)

        manager.processPurchases(listOf(purchase))
        // The collector is cancelled only after processPurchases returns, so events holds whatever
        // was emitted during that call.
        collector.cancel()

        assertFalse(preferences.isMellevoPro())
        assertTrue(events.none { it is billingmodel.PurchaseVerified })
    }
}
