/*
 * Toggles an artist favorite. If one already exists for the artist id, it is synced, the flag on
 * its collection entry is cleared, and the result is Success(false). Otherwise a new ARTIST
 * favorite is built from the params with the current time, saved on the favorite DAO's dispatcher,
 * and the collection flag is set to true, giving Success(true). A missing collection id or a
 * failed save gives Failure.
 */
package app.artist2

import eldelio.CollectionRepo as CollectionSource
import eldelio.FavoritesRepo as FavoritesSource
import data.result.Failure
import data.result.Result
import data.result.Success
import entity.FavoriteEntity
import entity.FavoriteType
import eldelio.saveFavorite
import app.artist2.ArtistSaveParams as ArtistSaveRequest
import kotlinx.coroutines.withContext

class ArtistSaver(
    private val paintingRepository: CollectionSource,
    private val artistRepository: FavoritesSource,
) {

    suspend fun saveArtist(params: ArtistSaveRequest): Result<Boolean> {
        lateinit var favoriteItem: FavoriteEntity
        val existing = artistRepository.getFavorite(params.artist.id)

        if (existing != null) {
            artistRepository.syncFavorite(params.artist.id)
            existing.collectionId?.let {
                paintingRepository.updateFlag(it, false)
            }
            return Success(false)
        }

        // A new favorite needs a collection id, so without one nothing is written.
        if (params.collectionId == null) {
            return Failure()
        }

        favoriteItem = FavoriteEntity(
            params.artist.id,
            params.collectionId,
            params.artist.title,
            params.artist.image,
            FavoriteType.ARTIST,
            null,
            params.artist,
            System.currentTimeMillis(),
        )
        val favoriteDao = artistRepository.favoriteDao
        val saved = withContext(favoriteDao.dispatcher) {
            favoriteDao.saveFavorite(favoriteItem)
        }
        if (!saved) {
            return Failure()
        }
        // The flag is set only after the save has succeeded, so a failed save leaves the flag as
        // it was.
        paintingRepository.updateFlag(params.collectionId, true)
        return Success(true)
    }
}
