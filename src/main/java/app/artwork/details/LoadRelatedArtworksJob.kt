/*
 * Fetches related paintings for the value passed as paintingId, which the details job fills with
 * the painting URL, and stores the list; a failure leaves the earlier list in place.
 */
package app.artwork.details

import common.handleResult
import app.painting.PaintingByPathUseCase

class LoadRelatedArtworksJob(
    private val viewModel: ArtworkDetailsViewModel,
    private val paintingId: String
) {
    suspend operator fun invoke() {
        val result = viewModel.getRelatedArtworksUseCase.fetchPainting(
            PaintingByPathUseCase.Request(paintingId, 1)
        )
        result.handleResult(
            onSuccess = { list -> viewModel.updateUiState(relatedArtworks = list) },
            onFailure = {}
        )
    }
}
