package util

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.RemoteViews
import app.common.ui.PendingIntentFlags
import app.widget.WidgetBitmapLoader
import com.bumptech.glide.Glide
import com.tordenix.mellevo.R
import com.tordenix.mellevo.appwidget.DailyArtworkWidget
import com.tordenix.mellevo.data.model.Painting
import data.result.Failure
import data.result.Result
import data.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

/** The painting's own copy of the image (map), empty for paintings that have none. */
fun Painting.imageUrl(): String = map

fun String.fallbackOnEmpty(fallback: String): String = ifEmpty { fallback }

/** The notification text of the daily painting. */
fun describe(painting: Painting): String = "${painting._title} - ${painting._artistName}"

suspend fun Context.fetchBitmap(url: String): Result<Bitmap> = withContext(Dispatchers.IO) {
    try {
        Success(Glide.with(applicationContext).asBitmap().load(url).submit().get())
    } catch (e: Exception) {
        Failure(e)
    }
}

/** Shows the painting in every daily artwork widget on the home screen. */
suspend fun refreshDailyArtworkWidget(context: Context, painting: Painting) = withContext(Dispatchers.IO) {
    val appWidgetManager = AppWidgetManager.getInstance(context)
    val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, DailyArtworkWidget::class.java))
    for (id in ids) {
        val minSize = appWidgetManager.getAppWidgetInfo(id)?.minWidth ?: 0
        WidgetBitmapLoader(appWidgetManager, id, context.resources.displayMetrics, minSize, context, painting).loadBitmap()
    }
}

/**
 * The widget's views with the painting cropped to width x height; a tap opens its details screen
 * (named by class, as the widget is built apart from the screens). Null when the image can't load.
 */
fun dailyArtworkViews(context: Context, painting: Painting, width: Int, height: Int): RemoteViews? {
    val bitmap = try {
        Glide.with(context.applicationContext).asBitmap().load(painting.imageUrl().fallbackOnEmpty(painting.image))
            .centerCrop().submit(width, height).get()
    } catch (e: Exception) {
        Logger.debug("widget image not loaded: $e")
        return null
    }
    val intent = Intent().setClassName(context, "com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity")
        .putExtra("EXTRA_PAINTING", painting)
        .putExtra("EXTRA_FROM_WIDGET", true)
    return RemoteViews(context.packageName, R.layout.daily_artwork_widget).apply {
        setImageViewBitmap(R.id.widget_image, bitmap)
        setOnClickPendingIntent(R.id.widget_image, PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.getFlags()))
    }
}
