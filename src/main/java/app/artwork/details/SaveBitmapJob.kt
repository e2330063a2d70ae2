/*
 * Runs SetWallpaperContinuation on a new single-thread executor, which use closes when the block
 * ends, then runs WallpaperResultContinuation on the main thread. Both steps share one BooleanRef,
 * which starts false, so the second step reads whatever the first step wrote.
 */
package app.artwork.details

import android.graphics.Bitmap
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveBitmapJob(
    private val activity: ArtworkDetailsActivity,
    private val bitmap: Bitmap
) {
    suspend operator fun invoke() {
        val resultHolder = kotlin.jvm.internal.Ref.BooleanRef()
        Executors.newSingleThreadExecutor().asCoroutineDispatcher().use { dispatcher ->
            withContext(dispatcher) {
                (SetWallpaperContinuation(activity, bitmap, resultHolder, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
        withContext(Dispatchers.Main) {
            (WallpaperResultContinuation(resultHolder, activity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
