package billing

import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.lifecycleScope
import app.mellevo.cache.CursorUtil
import com.tordenix.mellevo.ui.settings.SettingsActivity
import com.tordenix.mellevo.ui.settings.SettingsFragment
import kotlinx.coroutines.launch

/**
 * Applies a changed theme at once; a changed language becomes the app locale and the settings screen
 * restarts in it, so that going back recreates the screens below.
 */
class SettingsChangeListener(private val fragment: SettingsFragment) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        when (key) {
            "theme" -> CursorUtil.setAppColor(preferences.getString(key, "default"))
            "language" -> fragment.lifecycleScope.launch {
                if (fragment.viewModel.loadSettings()) {
                    val activity = fragment.requireActivity()
                    activity.startActivity(Intent(activity, SettingsActivity::class.java)
                        .putExtra(SettingsActivity.EXTRA_SHOULD_RESTART, true))
                    activity.finish()
                }
            }
        }
    }
}
