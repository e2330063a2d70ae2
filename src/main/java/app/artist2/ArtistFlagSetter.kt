/*
 * Syncs the favorite for the request's artist, then sets its collection entry's flag to false, and
 * reports Success(true).
 */
package app.artist2

import eldelio.CollectionRepo as CollectionSource
import eldelio.FavoritesRepo as FavoritesSource
import data.result.Result
import data.result.Success
import app.artist2.ArtistFlagRequest as FlagRequest

class ArtistFlagSetter(
    private val repository: CollectionSource,
    private val tagRepository: FavoritesSource,
) {

    /**
     * The results of both repository calls are not checked.
     */
    suspend fun setFlag(params: FlagRequest): Result<Boolean> {
        tagRepository.syncFavorite(params.artistId)
        repository.updateFlag(params.collectionId, false)
        return Success(value = true)
    }
}
