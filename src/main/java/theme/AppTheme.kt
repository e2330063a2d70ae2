package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.tordenix.mellevo.R

/** The app's Material theme for Compose screens: its colours, light or dark as the system is. */
object AppTheme {
    @JvmStatic
    @Composable
    fun apply(content: @Composable () -> Unit) {
        val primary = colorResource(R.color.color_primary)
        val secondary = colorResource(R.color.color_secondary)
        MaterialTheme(
            colors = if (isSystemInDarkTheme()) darkColors(primary = primary, secondary = secondary)
            else lightColors(primary = primary, secondary = secondary),
            content = content
        )
    }
}
