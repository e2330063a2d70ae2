/*
 * Runs the worker's job on the IO dispatcher. It reads the image URL and artwork name from the
 * input data, and a missing value for either returns failure before any download starts. The
 * artist is optional. Untitled artworks get a timestamped name before the job is handed to
 * downloadArtwork. Any exception is reported and turned into a failure result.
 */
package app.mellevo.download

import androidx.work.ListenableWorker.Result

import com.tordenix.mellevo.worker.ArtworkDownloadWorker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import logging.report

suspend fun ArtworkDownloadWorker.doWorkCoroutine(): Result = withContext(Dispatchers.IO) {
    try {
        val url = workerParams.inputData.getString("image_url") ?: return@withContext Result.failure()
        var name =
            workerParams.inputData.getString("artwork_name") ?: return@withContext Result.failure()
        val artist = workerParams.inputData.getString("artist_name")
        val currentTime = System.currentTimeMillis()
        // Untitled artworks get a unique name so files don't overwrite each other
        if (name.equals("untitled", ignoreCase = true)) {
            // The original case of the name is kept, so "Untitled" with artist "anon" at
            // 1700000000000 becomes "Untitled-anon-1700000000000", or "Untitled-1700000000000"
            // without an artist.
            name = if (artist.isNullOrEmpty()) {
                "$name-$currentTime"
            } else {
                "$name-$artist-$currentTime"
            }
        }

        (downloadArtwork(name, url))
    } catch (e: Exception) {
        e.report()
        Result.failure()
    }
}
