/*
 * Requests the artworks for the label, with the fixed second argument 1, and posts the successful
 * result itself as an event; failures post nothing.
 */
package app.artistdetails

import app.artist.GetArtistAllArtworksParams
import data.result.fold

class LoadAllArtworks(
    private val viewModel: ArtistViewModel,
    private val label: String
) {
    suspend fun run() {
        viewModel.artistAllArtworksUseCase.fetchArtist(
            GetArtistAllArtworksParams(
                label,
                1
            )
        ).fold(
            { viewModel.mutableEvents.postValue(it) },
            { }
        )
    }
}
