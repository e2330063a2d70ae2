/*
 * Loads the featured paintings for the label and hands a success to onArtworks; failures are
 * ignored.
 */
package app.artistdetails

import data.result.fold

class LoadFeaturedArtworks(
    private val viewModel: ArtistViewModel,
    private val label: String
) {
    suspend fun run() {
        viewModel.artistFeaturedArtworksUseCase.loadPaintings(
            label
        ).fold(
            { viewModel.onArtworks(it) },
            { }
        )
    }
}
