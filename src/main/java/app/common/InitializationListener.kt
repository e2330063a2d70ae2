package app.common

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import logging.Logger

/** Logs the end of the Mobile Ads initialization that MobileAdsInitializer starts. */
class InitializationListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) = Logger.d("MobileAds initialization complete")
}
