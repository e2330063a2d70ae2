package app.common

import com.tordenix.mellevo.MellevoApplication

/**
 * Startup work of the application: registers the device for the daily-artwork notifications
 * through its DeviceSetup (once; a failed upload is retried at the next start).
 */
class MellevoStartupJob(private val application: MellevoApplication) {
    suspend fun apply() = application.featureRegistry.setupNotifications()
}
