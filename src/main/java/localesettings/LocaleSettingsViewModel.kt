package localesettings

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.MutableLiveData
import app.boot.BaseViewModel
import billing.ScopedPreferenceService
import com.bumptech.glide.Glide
import data.result.LocaleManager
import data.result.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The settings screen's model: applies the language chosen in settings and clears the image cache.
 */
class LocaleSettingsViewModel(
    private val settingsStore: SettingsStore,
    private val localeManager: LocaleManager
) : BaseViewModel() {

    /** true once a clear-cache request succeeded, false when it failed. */
    val clearCacheResult = MutableLiveData<Boolean>()

    /** Makes the stored language (or the system's, for "default") the app locale; true when it changed. */
    suspend fun loadSettings(): Boolean {
        val locale = settingsStore.preferredLocale?.takeIf { it.language != "default" }
            ?: ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0) ?: Locale.getDefault()
        if (locale == localeManager.currentLocale) return false
        localeManager.applyLocale(locale)
        return true
    }

    suspend fun clearCache() {
        val glide = Glide.get((localeManager as ScopedPreferenceService).context)
        glide.clearMemory()
        clearCacheResult.value = runCatching { withContext(Dispatchers.IO) { glide.clearDiskCache() } }.isSuccess
    }
}
