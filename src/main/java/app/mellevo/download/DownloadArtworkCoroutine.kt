/*
 * Downloads the image to a file, then saves that file to the gallery. A null result from either
 * step returns failure. After a successful save, a child coroutine posts the success notification.
 */
package app.mellevo.download

import androidx.work.ListenableWorker.Result

import com.tordenix.mellevo.worker.ArtworkDownloadWorker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ArtworkDownloadWorker.downloadArtworkCoroutine(
    artworkName: String,
    imageUrl: String
) = withContext(Dispatchers.IO) {
    val file = fetchFileCoroutine(artworkName, imageUrl) ?: return@withContext Result.failure()
    val uri = withContext(Dispatchers.IO) { saveArtworkToGallery(artworkName, file) }
        ?: return@withContext Result.failure()
    // This launch is a child of the withContext scope, so withContext waits for the notification
    // before it returns success.
    launch { saveArtworkCoroutine(artworkName, uri) }
    Result.success()
}
