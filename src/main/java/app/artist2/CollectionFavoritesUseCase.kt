/*
 * Toggles an artwork's favourite state. A known favourite goes to syncFavorite and its
 * collection's flag is cleared. Otherwise a new favourite entity is saved, and the chosen
 * collection's flag is set. Failure comes back when no collection was given or the save answered
 * false.
 */
package app.artist2

import data.result.Failure
import data.result.Result
import data.result.Success
import domain.collection.ToggleCollectionParams
import eldelio.CollectionRepo
import eldelio.FavoritesRepo
import eldelio.saveFavorite
import entity.FavoriteEntity
import entity.FavoriteType
import kotlinx.coroutines.withContext

/** Adds an artwork to a collection, or removes it when it is already a favourite: Success(true) added, Success(false) removed. */
class CollectionFavoritesUseCase(
    private val collectionRepository: CollectionRepo,
    private val favoritesRepository: FavoritesRepo,
) {

    suspend fun toggle(params: ToggleCollectionParams): Result<Boolean> {
        val painting = params.painting
        val existing = favoritesRepository.getFavorite(painting.id)
        // The lookup comes first, so a known favourite is removed even when params.collectionId is
        // null.
        if (existing != null) {
            favoritesRepository.syncFavorite(painting.id)
            existing.collectionId?.let { collectionRepository.updateFlag(it, false) }
            return Success(false)
        }
        val collectionId = params.collectionId ?: return Failure()
        val favorite = FavoriteEntity(
            painting.id, collectionId, painting._title, painting.image, FavoriteType.ARTWORK, painting, null, System.currentTimeMillis()
        )
        val favoriteDao = favoritesRepository.favoriteDao
        // The save runs on the DAO's own dispatcher. A false answer returns before the
        // collection's flag changes, so the flag is set only for a stored favourite.
        if (!withContext(favoriteDao.dispatcher) { favoriteDao.saveFavorite(favorite) }) {
            return Failure()
        }
        collectionRepository.updateFlag(collectionId, true)
        return Success(true)
    }
}
