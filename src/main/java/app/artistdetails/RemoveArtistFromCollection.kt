/*
 * Toggles the artist with null name and url, which reach the status event as empty strings.
 */
package app.artistdetails

import com.tordenix.mellevo.data.model.Artist

class RemoveArtistFromCollection(
    private val viewModel: ArtistViewModel,
    private val artist: Artist
) {
    suspend fun run() {
        return viewModel.toggleArtistInCollection(artist, null, null)
    }
}
