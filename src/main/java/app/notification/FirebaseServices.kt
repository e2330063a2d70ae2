package app.notification

import android.content.Context
import androidx.core.content.edit
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import logging.Logger

/** The Firebase services DeviceSetup registers the device with. */
class FirebaseServices(
    val auth: FirebaseAuth,
    val messaging: FirebaseMessaging,
    val firestore: FirebaseFirestore,
) {
    /**
     * FCM handed out a new token: the saved device registration names the old one, so it is
     * marked unsaved and DeviceSetup uploads the device again on its next run.
     */
    fun registerToken(context: Context, token: String) {
        Logger.info("new FCM token, device registration to be renewed")
        context.getSharedPreferences("mellevo_preferences", Context.MODE_PRIVATE)
            .edit { putBoolean("is_device_notification_settings_saved", false) }
    }
}
