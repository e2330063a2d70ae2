/*
 * Counts the collection entries stored under an artist name and deletes that artist's favorite,
 * each on its own DAO's dispatcher; the result reports whether any entries exist.
 */
package app.artist2

import eldelio.CollectionRepo as CollectionSource
import eldelio.FavoritesRepo as FavoritesSource
import data.result.Failure
import data.result.Result
import data.result.Success
import eldelio.deleteArtist
import eldelio.getCountByName
import kotlinx.coroutines.withContext

class ArtistCountFetcher(
    private val repository: CollectionSource,
    private val tagRepository: FavoritesSource,
) {

    suspend fun fetchCount(artistName: String): Result<Boolean> {
        val collectionDao = repository.collectionDao
        val count = withContext(collectionDao.dispatcher) {
            collectionDao.getCountByName(artistName)
        }
        val favoriteDao = tagRepository.favoriteDao
        // The favorite is deleted whatever the count turns out to be, and only after the count has
        // been read.
        withContext(favoriteDao.dispatcher) {
            favoriteDao.deleteArtist(artistName)
        }
        // A count of 3 gives Success(true); a count of 0 gives Failure carrying a bare Exception.
        return if (count > 0) {
            Success(value = true)
        } else {
            Failure(exception = Exception())
        }
    }
}
