package app.common

import com.google.android.gms.ads.MobileAds
import com.tordenix.mellevo.MellevoApplication

/**
 * Warm-up work after startup: starts the ads SDK (what MobileAdsInitializer's inlined SDK body
 * does, once per process).
 */
class MellevoWarmupJob(private val application: MellevoApplication) {
    fun apply() = MobileAds.initialize(application)
}
