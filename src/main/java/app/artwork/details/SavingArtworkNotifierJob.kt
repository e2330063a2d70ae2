/*
 * Waits 500 ms, then shows the saving-artwork snackbar only if none is shown or queued; a null
 * snackbar counts as none.
 */
package app.artwork.details

import com.tordenix.mellevo.R
import com.tordenix.mellevo.ui.artworkdetails.ArtworkDetailsActivity
import kotlinx.coroutines.delay

class SavingArtworkNotifierJob(private val activity: ArtworkDetailsActivity) {
    suspend operator fun invoke() {
        delay(500)
        if (activity.snackbar?.isShownOrQueued != true) {
            activity.showSnackbar(activity.getString(R.string.saving_artwork), length = -1)
        }
    }
}
