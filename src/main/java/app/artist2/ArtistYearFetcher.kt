/*
 * Reads the largest period stored for an artist name from the collection DAO, on that DAO's
 * dispatcher, and returns it as text.
 */
package app.artist2

import eldelio.CollectionRepo as CollectionSource
import data.result.Failure
import data.result.Result
import data.result.Success
import eldelio.getMaxPeriod
import kotlinx.coroutines.withContext

class ArtistYearFetcher(private val repository: CollectionSource) {

    suspend fun fetchYear(artistName: String): Result<String> {
        val collectionDao = repository.collectionDao
        val count = withContext(collectionDao.dispatcher) {
            collectionDao.getMaxPeriod(artistName)
        }
        // The code treats -1 as no result: 1889 becomes Success("1889") and -1 becomes Failure.
        return if (count != -1L) {
            Success(value = count.toString())
        } else {
            Failure()
        }
    }
}
