package util

import android.app.WallpaperManager
import android.content.Context
import data.result.Failure
import data.result.Result
import data.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** util.CursorUtil of SaveWallpaperJob (the name stands for other helpers elsewhere; see MAPPINGS). */
object CursorUtil {
    /** Sets the image at imageUrl as the wallpaper: the path taken when no crop activity takes the image. */
    suspend fun save(context: Context, imageUrl: String): Result<Unit> = when (val bitmap = context.fetchBitmap(imageUrl)) {
        is Success -> withContext(Dispatchers.IO) {
            try {
                WallpaperManager.getInstance(context).setBitmap(bitmap.value)
                Success(Unit)
            } catch (e: Exception) {
                Failure(e)
            }
        }
        is Failure -> bitmap
    }
}
