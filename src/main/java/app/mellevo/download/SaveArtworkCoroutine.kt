/*
 * Posts the success notification with the gallery Uri that downloadArtworkCoroutine saved.
 */
package app.mellevo.download

import android.net.Uri

import com.tordenix.mellevo.worker.ArtworkDownloadWorker

suspend fun ArtworkDownloadWorker.saveArtworkCoroutine(
    artworkName: String,
    uri: Uri
) {
    notifySuccess(artworkName, uri)
}
