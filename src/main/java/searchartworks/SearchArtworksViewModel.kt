package searchartworks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.boot.PaintingsLoaded
import app.boot.PaintingsViewModel
import app.painting.ArtistUseCase
import com.tordenix.mellevo.data.model.Painting
import data.result.Result

/**
 * The search screen's Artworks tab: the artworks matching the search term, page by page
 * (ServiceFactory case 27 builds it over ArtistUseCase).
 */
class SearchArtworksViewModel(private val useCase: ArtistUseCase) : PaintingsViewModel() {
    /** The term of the loaded results; empty until the first search. */
    var searchTerm = ""

    /** The list state (loading, loaded or failed). */
    val pages: LiveData<*> get() = state

    /** The artworks of the last loaded state (every page so far). */
    @Suppress("UNCHECKED_CAST")
    val paintings: LiveData<List<Painting>> = MediatorLiveData<List<Painting>>().apply {
        addSource(state) { if (it is PaintingsLoaded) value = it.paintings as List<Painting> }
    }

    /** A new, non-empty search term starts over at page 1; the same term keeps what is loaded. */
    fun onLoadStateChanged(term: String?) {
        if (term.isNullOrEmpty() || term == searchTerm) return
        searchTerm = term
        page = 1
        loadedCount = -1
        totalCount = -1
        loadPaintings(true)
    }

    /** The next page (the list's scroll listener). */
    fun fetchSearchedArtworks(refresh: Boolean) = loadPaintings(refresh)

    override suspend fun fetchPaintings(): Result<*> = useCase.searchArtworks(ArtistUseCase.Request(searchTerm, page))
}
