/*
 * Wraps one collection toggle for a fixed artist, name and url, handing all three straight to the
 * view model's toggleArtistInCollection.
 */
package app.artistdetails

import com.tordenix.mellevo.data.model.Artist

class AddArtistToCollection(
    private val viewModel: ArtistViewModel,
    private val artist: Artist,
    private val artistName: String,
    private val artistUrl: String
) {
    suspend fun run() {
        viewModel.toggleArtistInCollection(artist, artistName, artistUrl)
    }
}
