package favorites

import app.artist2.ArtistFlagSetter
import data.result.Failure
import eldelio.FavoritesRepo
import entity.FavoriteEntity

/** The model FavoritesCollector and CollectionFetcher work for (FavoritesViewModel). */
interface FavoritesOwner {
    /** The favourites in Room; FavoritesCollector queries its localSource. */
    val store: FavoritesRepo

    /** Takes a favourite out of its collection (CollectionFetcher). */
    val client: ArtistFlagSetter

    fun onFavoritesCollected(favorites: List<FavoriteEntity>)

    /** What a removal came to: its Success or its Failure (FavoritesResultHandler). */
    fun onFavoriteRemoved(result: data.result.Result<Boolean>)
}
