package app.common

import com.tordenix.mellevo.MellevoApplication

/**
 * Warm-up work launched last in MellevoApplication.onCreate, off the main thread: starts the Mobile
 * Ads SDK (the MobileAdsInitializer coroutine body), so that the first banner does not wait for it.
 */
class MellevoWarmupJob(private val application: MellevoApplication) {
    suspend fun apply() {
        MobileAdsInitializer(application, null).invokeSuspend(Unit)
    }
}
