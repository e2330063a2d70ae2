@file:JvmName("AdUtils")

package utils

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

/** Google's published Ad Manager test banner unit; the app's own unit id is not in the sources. */
const val BANNER_AD_UNIT_ID = "/21775744923/example/adaptive-banner"

/**
 * A banner for the screen, already loading: an anchored adaptive banner as wide as the screen, or
 * the standard 320x50 banner when adaptive is off.
 */
@JvmOverloads
fun loadBannerAd(activity: Activity, adaptive: Boolean = true): AdManagerAdView = AdManagerAdView(activity).apply {
    val metrics = activity.resources.displayMetrics
    setAdUnitId(BANNER_AD_UNIT_ID)
    setAdSize(if (adaptive) AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (metrics.widthPixels / metrics.density).toInt()) else AdSize.BANNER)
    loadAd(AdRequest.Builder().build())
}
