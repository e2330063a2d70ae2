package popularartists

import app.boot.ArtistsViewModel
import data.result.Result
import eldelio.ArtistRepo

/**
 * The artists of a popular style, page by page (PopularStyleArtistsFragment; ServiceFactory case 24).
 */
class PopularStyleArtistsViewModel(private val repository: ArtistRepo) : ArtistsViewModel() {

    /** The style's artist dictionary id; set before the first load. */
    var artistId = ""

    val viewState get() = state

    fun load(refresh: Boolean) = loadArtists(refresh)

    /** Every artist of the dictionary entry: an empty name matches them all. */
    override suspend fun fetchArtists(): Result<*> =
        repository.searchRepository.queryByPair(artistId, "", page)
}
