package eldelio

import app.favorites.DeleteFavorite
import app.favorites.DeleteFavoriteRows
import app.favorites.FavoritesStore
import app.favorites.LoadFavoriteById
import app.favorites.SaveFavorite
import entity.FavoriteEntity

/** The favourites in Room (ServiceFactory case 7), through the app.favorites coroutines; callers also name it FavoritesSource. */
class FavoritesRepo(@JvmField val localSource: FavoritesStore) {
    val favoriteDao get() = localSource

    suspend fun getFavorite(id: String): FavoriteEntity? = localSource.dispatcher.perform(LoadFavoriteById(localSource, id, null))

    /** Removes the favourite [id] (the toggle off). */
    suspend fun syncFavorite(id: String): Unit = localSource.dispatcher.perform(DeleteFavorite(localSource, id, null))
}

/** Deletes the favourites of the collection [collectionId]; answers how many went. */
suspend fun FavoritesStore.deleteArtist(collectionId: String): Int =
    dispatcher.perform(DeleteFavoriteRows(this, collectionId, null))

suspend fun FavoritesStore.saveFavorite(favorite: FavoriteEntity): Boolean =
    dispatcher.perform(SaveFavorite(this, favorite, null))
