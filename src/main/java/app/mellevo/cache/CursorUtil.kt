package app.mellevo.cache

import androidx.appcompat.app.AppCompatDelegate

/** Applies the theme stored under the "theme" setting to every activity. */
object CursorUtil {

    @JvmStatic
    fun setAppColor(theme: String?) {
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
