/*
 * Saves the image at the URL through CursorUtil; success clears loading in the view model's state,
 * and failure logs the error and posts the wallpaper error message.
 */
package app.artwork.details

import android.content.Context
import common.handleResult
import util.CursorUtil

class SaveWallpaperJob(
    private val context: Context,
    private val imageUrl: String,
    private val viewModel: ArtworkDetailsViewModel
) {
    suspend operator fun invoke() {
        val result = CursorUtil.save(context, imageUrl)
        result.handleResult(
            onSuccess = { viewModel.updateUiState(isLoading = false) },
            onFailure = { viewModel.showWallpaperSetError(it) }
        )
    }
}
