package billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AcknowledgeAllPurchasesJob(
    private val owner: BillingManager,
    private val purchases: List<Purchase>
) {

    suspend fun run() {
        // A purchase without an "acknowledged" field defaults to true and is skipped.
        for (purchase in purchases.filter { !it.c.optBoolean("acknowledged", true) }) {
            // Reads "token" first and falls back to "purchaseToken" when it is missing.
            val token = purchase.c.optString(
                "token",
                purchase.c.optString("purchaseToken")
            ) ?: throw IllegalArgumentException("Purchase token must be set")

            val params = androidx.emoji2.text.u_2(1)
            params.b = token

            // Each acknowledgement runs on IO and finishes before the next purchase starts.
            withContext(Dispatchers.IO) {
                PurchaseAcknowledger(
                    owner = owner,
                    params = params)
                    .run()
            }
        }
    }
}
