package app.artwork.details

import com.tordenix.mellevo.data.model.Painting

/**
 * Delegates to toggleCollection: success posts the favourite state, failure posts an error action.
 */
class ToggleFavoriteJob(
    private val viewModel: ArtworkDetailsViewModel,
    private val painting: Painting,
    private val paintingId: String,
    private val paintingUrl: String
) {
    suspend operator fun invoke() {
        viewModel.toggleCollection(painting, paintingId, paintingUrl)
    }
}
