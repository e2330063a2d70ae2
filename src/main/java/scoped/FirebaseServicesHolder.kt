/*
 * Each call to create builds a new FirebaseServices from the default Auth, Messaging and Firestore
 * instances.
 */
package scoped

import app.notification.FirebaseServices
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging

/** Builds the FirebaseServices of DeviceSetup (AppComponentImpl.createPreferenceRepository). */
object FirebaseServicesHolder {
    /**
     * Lets Java callers use FirebaseServicesHolder.create() directly.
     */
    @JvmStatic
    fun create(): FirebaseServices =
        FirebaseServices(FirebaseAuth.getInstance(), FirebaseMessaging.getInstance(), FirebaseFirestore.getInstance())
}
