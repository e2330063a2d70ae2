package favorites

import androidx.lifecycle.viewModelScope
import app.artist2.ArtistFlagSetter
import app.boot.BaseViewModel
import data.result.Result
import eldelio.FavoritesRepo
import entity.FavoriteEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The favourites of one collection (CollectionDetailsActivity; ProviderSelector case 5). */
class FavoritesViewModel(
    override val store: FavoritesRepo,
    override val client: ArtistFlagSetter
) : BaseViewModel(), FavoritesOwner {

    /** The collection's favourites, newest first, again after every change. */
    val collections = MutableStateFlow<List<FavoriteEntity>>(emptyList())

    /** The outcome of the last removal from the collection; null before any. */
    val collectionInfo = MutableStateFlow<Result<Boolean>?>(null)

    private var collectionId: String? = null
    private var loading: Job? = null

    fun loadCollection(collectionId: String) {
        this.collectionId = collectionId
        loading?.cancel()
        loading = viewModelScope.launch { FavoritesCollector(this@FavoritesViewModel, collectionId).collect() }
    }

    /** Takes [favorite] out of the loaded collection; the list and the collection's count follow. */
    fun removeFavorite(favorite: FavoriteEntity): Job = viewModelScope.launch {
        CollectionFetcher(this@FavoritesViewModel, favorite, collectionId ?: favorite.collectionId).fetch()
    }

    override fun onFavoritesCollected(favorites: List<FavoriteEntity>) {
        collections.value = favorites
    }

    override fun onFavoriteRemoved(result: Result<Boolean>) {
        collectionInfo.value = result
    }
}
