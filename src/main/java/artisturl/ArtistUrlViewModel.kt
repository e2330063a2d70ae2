package artisturl

import app.artist.ArtistUrlLoader
import app.artist.GetArtistAllArtworksParams
import app.boot.PaintingsViewModel
import data.result.Result

/**
 * All artworks of an artist, page by page (ArtistAllWorksActivity; ServiceFactory case 18).
 */
class ArtistUrlViewModel(private val loader: ArtistUrlLoader) : PaintingsViewModel() {

    /** The artist's url ("/en/{artist}"); set before the first load. */
    var artistUrl = ""

    override suspend fun fetchPaintings(): Result<*> =
        loader.fetchArtist(GetArtistAllArtworksParams(artistUrl, page))
}
