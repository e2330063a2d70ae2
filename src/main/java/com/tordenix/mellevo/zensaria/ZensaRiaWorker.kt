/*
 * WorkManager coroutine job that loads the day's artwork through ZensaRiaLoader, posts a
 * notification showing its picture and refreshes the daily widget. doWork reads the date and time
 * from the input data. fetchArtwork forces a remote load and unwraps the painting.
 * showArtworkNotification downloads the bitmap, builds the notification if the setting allows it,
 * then refreshes the widget. A failed load or a failed download goes to resultForFailure, which
 * picks between retry and failure from the attempt count.
 */
package com.tordenix.mellevo.zensaria

import android.app.Notification
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.tordenix.mellevo.MellevoApplication
import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity
import com.tordenix.mellevo.ui.home.HomeActivity
import data.result.Failure
import data.result.Result
import data.result.SettingsStore
import data.result.Success
import data.result.getOrNull as valueOrNull
import app.common.ui.PendingIntentFlags
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import notification.NotificationBuilder
import billing.PreferenceStore
import zensaria.ZensaRiaLoader
import zensaria.ZensaRiaRequest
import util.describe
import util.fallbackOnEmpty
import util.fetchBitmap
import util.imageUrl
import util.refreshDailyArtworkWidget

/**
 * All dependencies are constructor parameters, so WorkManager needs a factory that supplies them;
 * its default factory passes only the context and the parameters.
 */
class ZensaRiaWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
    private val zensaRiaUseCase: Provider<ZensaRiaLoader>,
    private val notificationBuilder: NotificationBuilder,
    private val preferenceManager: SettingsStore
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): ListenableWorker.Result {

        Logger.d("daily artwork worker started")

        // If extra_date_time_millis is missing, the current time is used, so the request always
        // carries a timestamp.
        return withContext(Dispatchers.Default) {
            // The day and time the push message named (PushNotificationService's input data).
            when (val artworkResult = fetchArtwork(inputData.getString("extra_date"), inputData.getLong("extra_date_time_millis", System.currentTimeMillis()))) {
                is Success -> showArtworkNotification(artworkResult.value)
                is Failure -> resultForFailure("unable to fetch artwork", artworkResult.exception)
            }
        }
    }

    private suspend fun fetchArtwork(
        notificationId: String?,
        timestamp: Long
    ): data.result.Result<Painting> {

        // Provider.get() resolves the loader when the work runs, not when the worker is built.
        val zensaRiaResult = zensaRiaUseCase.get()
            .getZensaRia(ZensaRiaRequest(notificationId.orEmpty(), timestamp, forceRemote = true, isMainTask = false))

        // A Failure is returned unchanged, so its exception reaches resultForFailure in doWork; a
        // Success is rewrapped to carry only the painting.
        return when (zensaRiaResult) {
            is Success -> {
                val artwork = zensaRiaResult.value.painting
                Logger.d("artwork: $artwork")
                Success(artwork)
            }
            is Failure -> zensaRiaResult
        }
    }

    private suspend fun showArtworkNotification(
        artwork: Painting
    ): ListenableWorker.Result {

        val imageUrl =
            artwork.imageUrl()
                .fallbackOnEmpty(artwork.image)
        val bitmapResult = appContext.fetchBitmap(imageUrl)

        val artworkBitmap = bitmapResult.valueOrNull<Bitmap>()
        // A failed download ends the run here, so neither the notification nor the widget refresh
        // happens without a bitmap.
        if (bitmapResult is Failure) {
            return resultForFailure("unable to fetch artwork bitmap", bitmapResult.exception)
        }

        // Defaults to true, so notifications appear until the preference is set to false; the
        // widget refresh below runs either way.
        val showArtworkNotification =
            (preferenceManager as PreferenceStore).preferences
                .getBoolean("daily_artwork_notification_enabled", true)

        val context = appContext

        if(showArtworkNotification) {

            val artworkOfTheDay = context.getString(R.string.artwork_of_the_day)

            val artworkDescription = describe(artwork)

            val builder = notificationBuilder.createBuilder("DAILY_ARTWORK_CHANNEL", "Daily Artwork")

            builder.setContentTitle(artworkOfTheDay)
            builder.setContentText(artworkDescription)
            builder.setDefaults(Notification.DEFAULT_ALL)

            val artworkIntent =
                ArtworkDetailsActivity.createIntent(
                    notificationBuilder.context,
                    artwork,
                    fromNotification = false
                )
            // The extra carries the same value, 1, that notify uses below.
            artworkIntent.putExtra("notification_id", 1)

            // The back stack puts HomeActivity, with its parent stack, under the details screen,
            // so Back from the details screen lands on home.
            val artworkPendingIntent =
                TaskStackBuilder.create(notificationBuilder.context)
                    .addNextIntentWithParentStack(
                        Intent(
                            notificationBuilder.context,
                            HomeActivity::class.java
                        )
                    )
                    .addNextIntent(artworkIntent)
                    .getPendingIntent(
                        1,
                        PendingIntentFlags.getFlags()
                    )


            with(builder) {

                setContentIntent(artworkPendingIntent)
                setAutoCancel(true)
                // The action reuses the tap's PendingIntent and has no icon (0).
                addAction(
                    0,
                    MellevoApplication.instance
                        .getString(R.string.artwork_info),
                    artworkPendingIntent
                )

                // A null value is still possible here after the Failure check; without a bitmap
                // the notification keeps its default style.
                if (artworkBitmap != null) {

                    setLargeIcon(artworkBitmap)

                    // Clearing bigLargeIcon hides the large icon in the expanded view, so the
                    // picture is not shown twice.
                    setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(artworkBitmap)
                            .bigLargeIcon(null as Bitmap?)
                    )
                }
            }

            val notification = builder.build()

            with(notificationBuilder.notificationManager) {
                // Because the id is fixed at 1, each run replaces the previous artwork
                // notification instead of adding another.
                notify(1, notification)
            }
        }

        refreshDailyArtworkWidget(context, artwork)

        Logger.d("daily artwork worker success")

        return ListenableWorker.Result.success()
    }

    /**
     * WorkManager asks for this notification when it must run the worker in the foreground, as for
     * expedited work on older Android versions.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return buildForegroundInfo()
    }

    private fun buildForegroundInfo(): ForegroundInfo {
        val message = appContext.getString(R.string.daily_artwork_sync_notification)

        val builder = notificationBuilder.createBuilder("MISC_CHANNEL", "Miscellaneous")

        builder.priority = NotificationCompat.PRIORITY_LOW
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setOngoing(true)
        builder.setContentTitle(message)
        builder.setSilent(true)
        builder.setProgress(0, 0, false)

        // Id 123 keeps this notification apart from the artwork notification (id 1); a service
        // type of 0 sets no specific foreground type.
        return ForegroundInfo(123, builder.build(), 0)
    }

    private fun resultForFailure(cause: String, error: Exception): ListenableWorker.Result {
        Logger.d("daily artwork worker: $cause, runAttemptCount: $runAttemptCount, error: $error")
        // runAttemptCount starts at 0, so attempts 0 to 3 return retry and the attempt with count
        // 4 fails for good, which allows up to five runs in total.
        return if (runAttemptCount < 4) {
            Logger.d("daily artwork worker, retrying...")
            ListenableWorker.Result.retry()
        } else {
            Logger.e("daily artwork worker, failed, $error")
            ListenableWorker.Result.failure()
        }
    }
}
