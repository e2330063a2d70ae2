package popular

import android.app.Activity
import android.content.res.Configuration
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.appbar.AppBarLayout

/**
 * Status bar icons over the collapsing image header: light icons while the image shows, the
 * theme's own once the app bar has collapsed to the toolbar.
 */
class AppBarOffsetListener(
    private val activity: Activity,
    private val controller: WindowInsetsControllerCompat,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val collapsed = verticalOffset + appBarLayout.totalScrollRange == 0
        val night = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        controller.isAppearanceLightStatusBars = collapsed && !night
    }
}
