package searchartists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.artist.ArtistPageLoader
import app.artist.SearchArtistUseCaseParam
import app.boot.ArtistsLoaded
import app.boot.ArtistsViewModel
import com.tordenix.mellevo.data.model.Artist
import data.result.Result

/**
 * The search screen's Artists tab: the artists found for the search term, page by page
 * (ServiceFactory case 26 builds it over ArtistPageLoader).
 */
class SearchArtistsViewModel(private val loader: ArtistPageLoader) : ArtistsViewModel() {
    /** The term of the loaded results; empty until the first search. */
    var searchTerm = ""

    /** The list state (loading, loaded or failed). */
    val artistsState: LiveData<*> get() = state

    /** The artists of the last loaded state. */
    @Suppress("UNCHECKED_CAST")
    val artists: LiveData<List<Artist>> = MediatorLiveData<List<Artist>>().apply {
        addSource(state) { if (it is ArtistsLoaded) value = it.artists as List<Artist> }
    }

    /** A new, non-empty search term starts over at page 1; the same term keeps what is loaded. */
    fun onLoadStateChanged(term: String?) {
        if (term.isNullOrEmpty() || term == searchTerm) return
        searchTerm = term
        page = 1
        loadedCount = -1
        totalCount = -1
        loadArtists(true)
    }

    override suspend fun fetchArtists(): Result<*> = loader.loadPage(SearchArtistUseCaseParam(searchTerm, page))
}
