/*
 * Downloads the image and maps the downloader's result type to a nullable File. On success it
 * returns the file. On error it reports the exception, posts an error notification and returns
 * null.
 */
package app.mellevo.download

import com.tordenix.mellevo.worker.ArtworkDownloadWorker

import downloader.downloadFile

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.report

import data.result.Success as Data
import data.result.Failure as Error

suspend fun ArtworkDownloadWorker.fetchFileCoroutine(
    artworkName: String,
    imageUrl: String
): File? = withContext(Dispatchers.IO) {
    // Each progress callback launches a child coroutine that updates the notification. The
    // onCancel check returns the worker's isStopped flag.
    when (val result = context.downloadFile(
        url = imageUrl,
        onProgress = { launch { deleteArtworkCoroutine(artworkName) } },
        onCancel = { isStopped }
    )) {
        is Data -> result.value
        is Error -> {
            result.exception.report()
            notifyError(artworkName, result.exception)
            null
        }
    }
}
