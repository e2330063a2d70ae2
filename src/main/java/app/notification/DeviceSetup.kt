package app.notification

import android.content.BroadcastReceiver
import androidx.core.content.edit
import billing.PreferenceStore
import data.result.SettingsStore
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Registers the device for notifications at most once. The saved flag is written only after the
 * upload succeeds, so a failure is retried on the next call.
 */
class DeviceSetup(
    private val preferences: SettingsStore,  // For is device registered check
    private val services: FirebaseServices,  // Firebase auth, messaging and Firestore
) {
    suspend fun setupNotifications() {
        // Run this code on a background thread (not UI thread)
        withContext(Dispatchers.IO) {
            // Read the saved flag from local storage
            val prefs = (preferences as PreferenceStore).prefs
            // preferences must be a PreferenceStore, or the cast above throws before anything is
            // read.
            val isSet: Boolean = prefs.getBoolean("is_device_notification_settings_saved", false)

            if (isSet) return@withContext

            Logger.info("setting device notification settings")

            val deviceSettings = DeviceSettings(time = "08:00 AM")

            // Step 2: Send to Firebase
            val ok = withContext(Dispatchers.IO) {
                // Any failure, including no anonymous user, yields false so the flag stays unset.
                try {
                    // --------------- authenticate anonymously ---------------
                    var user =
                        services.auth.currentUser ?: services.auth.signInAnonymously().await().user
                        ?: return@withContext false

                    // --------------- get FCM token ---------------
                    // token = who to send notifications to
                    val token = deviceSettings.token ?: services.messaging.token.await()

                    // --------------- get timezone ---------------
                    val tz = TimeZone.getDefault().toZoneId()
                        .getDisplayName(TextStyle.FULL, Locale.ENGLISH)

                    // --------------- upload device data ---------------
                    val deviceData = hashMapOf(
                        "token" to token,
                        "timezone" to tz,
                        "time" to (deviceSettings.time ?: "08:00 AM"),
                    )
                    // Keyed by user uid, so a repeat upload replaces the same document instead of
                    // adding one.
                    services.firestore.collection("devices")
                        .document(user.uid)
                        .set(deviceData)
                        .await()

                    true
                } catch (e: Exception) {
                    Logger.error("$e")
                    false
                }
            }

            // Step 3: Mark as done (don't do this again)
            if (ok) {
                // .putBoolean... saves to disk
                prefs.edit() { putBoolean("is_device_notification_settings_saved", true) }
            }
        }
    }

    /** After a reboot: registers the device if no earlier run got through. */
    suspend fun handleBootCompleted(receiver: BroadcastReceiver) {
        Logger.info("${receiver.javaClass.simpleName}: checking the device registration")
        setupNotifications()
    }

    /** After an app update the saved registration may be out of date: it is uploaded again. */
    suspend fun handleAppUpdate(receiver: BroadcastReceiver) {
        Logger.info("${receiver.javaClass.simpleName}: renewing the device registration")
        renewRegistration()
    }

    /** Marks the registration unsaved and uploads the device settings (token, time zone) again. */
    suspend fun renewRegistration() {
        (preferences as PreferenceStore).prefs.edit { putBoolean("is_device_notification_settings_saved", false) }
        setupNotifications()
    }
}
