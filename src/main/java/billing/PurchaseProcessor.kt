/*
 * Handles purchase updates for one subscription product: it finds the first matching purchase,
 * marks pending ones, checks the signature of completed ones against an embedded RSA key, and only
 * then sets pro status and emits a verified event. The justPurchased flag is true only while that
 * purchase is not yet PURCHASED. Every purchase passed in is then sent for acknowledgement in a
 * separately launched coroutine, whichever branch ran.
 */
package billing

import com.android.billingclient.api.Purchase
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Base64 text of an X.509-encoded RSA public key; verifySignature decodes it on every call.
 */
private const val PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAm6I5rdVlih/2c70WgNFkm1I1fDYS82L0JDKBjjPz1bhxQVib1K6Qq/Y4CvJxg0vCJ2ifNDjo6lo1sHF4tL5kwpKAuSqHVHwZ3GCj5c5MNY2TBQlmTGH5GcBh35b9+f/HQBKR5IKWEIy/mUXxutfNKphNil2hnoNAfg5Mgv90t9B0bsjeqIM2JXsMiWEmteagiDPgOKCy47KwkKCNtQWgthVoBQ7+ax27WiFq1E8x1+tkP+UsOMUx6W90e47wVCV+L0K01vzvaITjwxuRWRkM1t0gBrqZ2KgX8GQc/rhJHSjYzfOTQv9FXL708d4GVbXB24I0E1H67/6y0FeIN0VWdwIDAQAB"

/**
 * Processes a list of incoming purchases from the billing client. It verifies the signature
 * of valid purchases and emits the relevant events.
 */
internal suspend fun BillingManager.processPurchases(
    purchases: List<Purchase>
) {
    Logger.debug("processPurchases called")
    // Only the first purchase listing this product drives the state below; the others are still
    // acknowledged.
    val mellevoProPurchase = purchases.firstOrNull { it.products.contains("mellevo.pro") }

    when {
        mellevoProPurchase == null -> {
            justPurchased = false
        }
        // Any state other than PURCHASED, not only PENDING, takes this branch.
        mellevoProPurchase.purchaseState != Purchase.PurchaseState.PURCHASED -> {
            // Purchase is pending (e.g., awaiting payment).
            justPurchased = true
            mutableEvents.emit(billingmodel.PurchasePending(mellevoProPurchase))
        }
        else -> {
            justPurchased = false
            // If verification fails, pro status is left unchanged and no event is emitted.
            if (verifySignature(
                    signedData = mellevoProPurchase.originalJson,
                    signature = mellevoProPurchase.signature,
                )
            ) {
                setProStatus(true)
                mutableEvents.emit(billingmodel.PurchaseVerified(mellevoProPurchase))
            }
        }
    }
    
    // Launched and not awaited, so acknowledgement may finish after this function returns.
    scope.launch {
        acknowledgeAllPurchases(purchases)
    }
}

/**
 * Verifies the cryptographic signature of the purchase data to ensure its authenticity.
 *
 * @param signedData The original JSON data of the purchase.
 * @param signature The signature provided by the billing service.
 * @return True if the signature is valid, false otherwise.
 */
private fun verifySignature(signedData: String, signature: String): Boolean {
    // Empty inputs return false before any key or crypto work is done.
    if (signedData.isEmpty() || PUBLIC_KEY.isEmpty() || signature.isEmpty()) {
        Logger.error("Purchase verification failed: missing data.")
        return false
    }

    val key = try {
        val keyBytes = android.util.Base64.decode(PUBLIC_KEY, android.util.Base64.DEFAULT)
        KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(keyBytes))
    } catch (exception: NoSuchAlgorithmException) {
        throw RuntimeException(exception)
    } catch (exception: InvalidKeySpecException) {
        val errorMsg = "Invalid key specification: $exception"
        Logger.error(errorMsg)
        throw IOException(errorMsg)
    }

    // A signature that is not valid Base64 yields false.
    val signatureBytes = try {
        android.util.Base64.decode(signature, android.util.Base64.DEFAULT)
    } catch (exception: IllegalArgumentException) {
        Logger.error("Base64 decoding failed.")
        return false
    }

    return try {
        val signatureAlgorithm = Signature.getInstance("SHA1withRSA")
        signatureAlgorithm.initVerify(key)
        // Kotlin's toByteArray uses UTF-8, so the exact originalJson text is what gets verified.
        signatureAlgorithm.update(signedData.toByteArray())
        if (!signatureAlgorithm.verify(signatureBytes)) {
            Logger.error("Signature verification failed...")
            return false
        }
        true
    } catch (exception: NoSuchAlgorithmException) {
        throw RuntimeException(exception)
    } catch (exception: InvalidKeyException) {
        // An unusable key at init yields false, unlike the key-parsing failures above, which
        // throw.
        Logger.error("Invalid key specification.")
        false
    } catch (exception: SignatureException) {
        Logger.error("Signature exception.")
        false
    }
}
