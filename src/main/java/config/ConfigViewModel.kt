package config

import androidx.lifecycle.ViewModel
import billing.PreferenceStore
import billing.RemoteConfigInitializer
import data.result.SettingsStore

/**
 * A popular style's page (PopularStyleActivity; ProviderSelector case 8): banners show
 * unless the user has Pro.
 */
class ConfigViewModel(
    private val settingsStore: SettingsStore,
    remoteConfigManager: RemoteConfigInitializer,
) : ViewModel() {

    val showAds: Boolean get() = !(settingsStore as PreferenceStore).isPro
}
