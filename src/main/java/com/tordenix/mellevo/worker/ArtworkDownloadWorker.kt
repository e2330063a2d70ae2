/*
 * Runs one artwork download as a WorkManager job. doWork and downloadArtwork hand their steps to
 * extension functions. The members here give those steps the gallery save, the notifications and
 * the completion broadcast. Every notification uses notificationId, so the result notification
 * replaces the progress one. notifySuccess and notifyError also send ACTION_DOWNLOAD_COMPLETE
 * through LocalBroadcastManager, with DOWNLOAD_STATUS 1 or 2.
 */
package com.tordenix.mellevo.worker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.common.ui.PendingIntentFlags
import app.mellevo.download.SaveArtworkToGalleryLambda
import app.mellevo.download.doWorkCoroutine
import app.mellevo.download.downloadArtworkCoroutine
import billing.ContentUriResolver
import com.tordenix.mellevo.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notification.NotificationBuilder

/**
 * Downloads an artwork image to the gallery (inputs image_url, artwork_name, artist_name); the
 * steps are the extension functions in app.mellevo.download. Built by ArtworkWorkerFactory.
 */
class ArtworkDownloadWorker(
    val context: Context,
    val workerParams: WorkerParameters,
    val notificationHelper: NotificationBuilder,
    @JvmField val imageSaver: ContentUriResolver,
) : CoroutineWorker(context, workerParams) {

    /** One notification per download: progress, then the result replaces it. */
    val notificationId = id.hashCode()

    /**
     * Kept after the first progress call and reused on later calls.
     */
    var notificationBuilder: NotificationCompat.Builder? = null

    override suspend fun doWork(): Result = doWorkCoroutine()

    suspend fun downloadArtwork(name: String, url: String): Result = downloadArtworkCoroutine(name, url)

    /**
     * Moves the save onto Dispatchers.IO; the cast gives SaveArtworkToGalleryLambda the block type
     * that withContext expects.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveArtworkToGallery(name: String, file: File): Uri? =
        withContext(Dispatchers.IO, SaveArtworkToGalleryLambda(this, name, file, null) as suspend CoroutineScope.() -> Uri?)

    fun showProgressNotification(artworkName: String) {
        // The ?: applies to the whole chain, so only a new builder gets a title. A second call
        // with "B" after "A" still shows "A".
        val builder = notificationBuilder ?: notificationHelper.createBuilder("MISC_CHANNEL", "Miscellaneous")
            .setContentTitle(artworkName)
            .setContentText(context.getString(R.string.saving_artwork))
            .setOngoing(true)
            .setSilent(true)
            .setProgress(0, 0, true)
        notificationBuilder = builder
        notificationHelper.notificationManager.notify(notificationId, builder.build())
    }

    fun notifyError(artworkName: String, exception: Exception) {
        val message = context.getString(R.string.error_unable_save_artwork)
        notify(notificationHelper.createBuilder("MISC_CHANNEL", "Miscellaneous").setContentTitle(artworkName).setContentText(message))
        // Status 2 marks a failed save; no URI is sent.
        broadcast(Intent(ACTION_DOWNLOAD_COMPLETE).putExtra("com.tordenix.mellevo.DOWNLOAD_STATUS", 2))
    }

    fun notifySuccess(artworkName: String, uri: Uri) {
        // The read grant lets the viewing app open the content URI.
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The PendingIntent request code is notificationId, so pending intents of concurrent
        // downloads stay distinct.
        notify(
            notificationHelper.createBuilder("MISC_CHANNEL", "Miscellaneous")
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(artworkName)
                .setContentText(context.getString(R.string.image_saved_successfully))
                .setContentIntent(PendingIntent.getActivity(context, notificationId, view, PendingIntentFlags.getFlags()))
        )
        // Status 1 marks success; the receiver also gets the saved URI and a flag to offer a view
        // action.
        broadcast(
            Intent(ACTION_DOWNLOAD_COMPLETE)
                .putExtra("com.tordenix.mellevo.DOWNLOAD_STATUS", 1)
                .putExtra("com.tordenix.mellevo.DATA_SHOW_VIEW_ACTION", true)
                .putExtra("com.tordenix.mellevo.DATA_URI", uri)
        )
    }

    /**
     * Auto-cancel dismisses the result when tapped; the shared id replaces the ongoing progress
     * notification.
     */
    private fun notify(builder: NotificationCompat.Builder) =
        notificationHelper.notificationManager.notify(notificationId, builder.setAutoCancel(true).build())

    /**
     * A local broadcast stays inside the app process.
     */
    private fun broadcast(intent: Intent) = LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

    companion object {
        const val ACTION_DOWNLOAD_COMPLETE = "com.tordenix.mellevo.ACTION_DOWNLOAD_COMPLETE"
    }
}
