package app.common

import com.tordenix.mellevo.MellevoApplication

/**
 * Startup work of MellevoApplication.onCreate, run on the application's scope: registers the device
 * for the daily artwork notifications (DeviceSetup does it once; the boot and update receivers
 * repeat it when needed).
 */
class MellevoStartupJob(private val application: MellevoApplication) {
    suspend fun apply() = application.featureRegistry.setupNotifications()
}
