/*
 * Sizes and pushes the artwork RemoteViews for one app widget instance. The widget's maximum size
 * in dp is converted to pixels and clamped between minSize and the screen size. dailyArtworkViews
 * then builds the views, which are handed to AppWidgetManager, retrying at smaller sizes whenever
 * the update is rejected.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import util.dailyArtworkViews
import com.tordenix.mellevo.data.model.Painting
import logging.Logger

class WidgetBitmapLoader(
    private val appWidgetManager: AppWidgetManager,
    private val appWidgetId: Int,
    private val displayMetrics: DisplayMetrics,
    private val minSize: Int,
    private val context: Context,
    private val painting: Painting
) {

    suspend fun loadBitmap() {
        // Calculate the appWidgetSize
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val widthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH).toFloat()
        var width =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, displayMetrics).toInt()
        // Example: 400 dp at density 2.75 gives 1100 px, which is cut to a 1080 px screen width. A
        // 0 dp option becomes minSize.
        width = width.coerceAtMost(displayMetrics.widthPixels).coerceAtLeast(minSize)
        val heightDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT).toFloat()
        var height =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, displayMetrics).toInt()
        height = height.coerceAtMost(displayMetrics.heightPixels).coerceAtLeast(minSize)

        var isBitmapCreated = false
        while (!isBitmapCreated) {
            val rv = dailyArtworkViews(context, painting, width, height)
            if (rv == null) {
                isBitmapCreated = true
            } else {
                // Each IllegalArgumentException halves both sides, e.g. 1080 x 1920 to 540 x 960,
                // and the loop rebuilds the views at that size. A null from dailyArtworkViews ends
                // the loop without any update.
                try {
                    appWidgetManager.updateAppWidget(
                        appWidgetId, rv
                    )
                    isBitmapCreated = true
                } catch (e: IllegalArgumentException) {
                    Logger.debug("App widget size $width x $height exceeded maximum memory, reducing quality");
                    // Halve the size for the next try
                    width /= 2
                    height /= 2
                }
            }
        }
    }
}
