package billing

import android.content.Context
import androidx.core.os.ConfigurationCompat
import dagger.Lazy
import data.result.LocaleManager
import data.result.SettingsStore
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The app's locale: the language chosen in settings, else the system's. applyLocale makes a locale
 * the default and emits it on localeEvents from the application scope.
 */
class ScopedPreferenceService(
    @JvmField val context: Context,
    private val preferenceManager: SettingsStore,
    private val scope: Lazy<CoroutineScope>
) : LocaleManager {

    @JvmField
    var mLocale: Locale = preferenceManager.preferredLocale?.takeIf { it.language != "default" }
        ?: ConfigurationCompat.getLocales(context.resources.configuration).get(0)
        ?: Locale.getDefault()

    @JvmField
    val localeEvents = MutableStateFlow(mLocale)

    override fun getApplicationLocale(): Locale = mLocale

    override fun getCurrentLocale(): Locale = mLocale

    override fun applyLocale(locale: Locale) {
        mLocale = locale
        Locale.setDefault(locale)
        scope.get().launch { LocaleEmitter(this@ScopedPreferenceService).run() }
    }
}
