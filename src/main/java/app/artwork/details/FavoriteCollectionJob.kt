/*
 * Fetches a value by painting id and, if one is present, toggles the painting with it as the
 * artist argument and the id as the year argument; a Failure posts the favourite error message.
 */
package app.artwork.details

import com.tordenix.mellevo.R
import com.tordenix.mellevo.data.model.Painting
import data.result.Failure
import common.value

class FavoriteCollectionJob(
    private val viewModel: ArtworkDetailsViewModel,
    private val paintingId: String,
    private val painting: Painting
) {
    suspend operator fun invoke() {
        val result = viewModel.createCollectionUseCase.fetchYear(paintingId)
        result.value?.let { collection ->
            viewModel.toggleCollection(painting, collection, paintingId)
        }
        if (result is Failure) {
            viewModel._uiState.postValue(ResourceContent(R.string.error_favorite_message))
        }
    }
}
