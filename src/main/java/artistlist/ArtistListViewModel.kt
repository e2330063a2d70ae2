package artistlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.boot.ArtistsLoaded
import app.boot.ArtistsViewModel
import app.explore.ExploreCategories
import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.model.Category
import data.result.LocaleManager
import data.result.Result
import eldelio.ArtistRepo
import eldelio.DelegatingArtSteps

/**
 * The artist list (ArtistListFragment): the artists of the chosen category, page by page, with a
 * loading, loaded or failed [state] (ProviderBinding kind 1 builds it).
 */
class ArtistListViewModel(
    private val artistRepo: ArtistRepo,
    private val artistCategoryRepository: DelegatingArtSteps,
    private val loader: ArtistCategoryLoader,
    private val localeManager: LocaleManager
) : ArtistsViewModel() {
    val mutableCategory = MutableLiveData<Category>(ExploreCategories.defaultCategory)
    val category: LiveData<Category> = mutableCategory

    /** The artists of the last loaded state (every page so far): what the grid shows. */
    @Suppress("UNCHECKED_CAST")
    val artists: LiveData<List<Artist>> = MediatorLiveData<List<Artist>>().apply {
        addSource(state) { if (it is ArtistsLoaded) value = it.artists as List<Artist> }
    }

    /** The next page, or the first again when [refresh] (the scroll listener and retry call this). */
    fun fetchArtists(refresh: Boolean) = loadArtists(refresh)

    override suspend fun fetchArtists(): Result<*> = loader.load(mutableCategory.value ?: ExploreCategories.defaultCategory, page)
}
