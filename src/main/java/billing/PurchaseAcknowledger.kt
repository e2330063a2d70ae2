package billing

import android.text.TextUtils
import com.google.android.gms.internal.play_billing.zzb
import nj.z_2
import j5.y_2
import kotlinx.coroutines.CompletableDeferred
import mk.Logger

/**
 * Acknowledges the purchase described by [params] and logs the resulting billing response.
 */
class PurchaseAcknowledger(
    private val owner: BillingManager,
    private val params: androidx.emoji2.text.u_2
) {

    suspend fun run() {
        val billingClient = owner.billingClient
        // listener wraps deferred, so a result handed to listener is what await returns below.
        val deferred = CompletableDeferred<j5.g_2>()
        val listener = j5.b_2(deferred)

        // Checks run in order; each failing branch reports a code and hands its result to
        // listener.
        if (!billingClient.a()) {
            billingClient.f.F(z_2.C1(2, 3, y_2.l))
            listener.a(y_2.l)
        } else if (TextUtils.isEmpty(params.b)) {
            zzb.zzj("BillingClient", "Please provide a valid purchase token.")
            billingClient.f.F(z_2.C1(26, 3, y_2.i))
            listener.a(y_2.i)
        } else if (!billingClient.l) {
            billingClient.f.F(z_2.C1(27, 3, y_2.b))
            listener.a(y_2.b)
        } else if (billingClient.g(
                j5.c0_2(billingClient, params, listener, 3),
                30000L,
                androidx.appcompat.widget.j_2(billingClient, listener, 14),
                billingClient.c()
            ) == null
        ) {
            val e = billingClient.e()
            billingClient.f.F(z_2.C1(25, 3, e))
            listener.a(e)
        }
        // Suspends until a result reaches listener.
        val result = deferred.await()
        Logger.log("acknowledgePurchases, ${result.a}: ${result.b}")
    }
}
