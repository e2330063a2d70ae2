/*
 * Shows the progress notification for an artwork; fetchFileCoroutine calls it on each download
 * progress report.
 */
package app.mellevo.download

import com.tordenix.mellevo.worker.ArtworkDownloadWorker

suspend fun ArtworkDownloadWorker.deleteArtworkCoroutine(
    artworkName: String
) {
    showProgressNotification(artworkName)
}
