/*
 * Fetches a value for the label through fetchYear and, on success, passes it as the artist name
 * into the collection toggle with the label as url; a Failure posts an empty ArtistDetailsState
 * instead.
 */
package app.artistdetails

import com.tordenix.mellevo.data.model.Artist
import data.result.Failure
import data.result.getOrNull

class FetchArtistByUrl(
    private val viewModel: ArtistViewModel,
    private val label: String,
    private val artist: Artist
) {
    suspend fun run() {
        viewModel.createCollectionUseCase.fetchYear(label).also { result ->
            result.getOrNull()?.let { year ->
                viewModel.toggleArtistInCollection(artist, year, label)
            }
            if (result is Failure) {
                viewModel.mutableEvents.postValue(ArtistDetailsState())
            }
        }
    }
}
