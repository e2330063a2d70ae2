package favorites

import app.artist2.ArtistFlagRequest
import entity.FavoriteEntity
import data.result.onResult

class CollectionFetcher(
    private val owner: FavoritesOwner,
    private val favorite: FavoriteEntity,
    private val collectionId: String
) {
    /**
     * Sends a request built from the favorite's id and the collection id,
     * then hands the result to the owner's success and failure handlers.
     */
    suspend fun fetch() {
        // The favorite's own id is sent as the set id.
        val setId: String = favorite.id
        val client = owner.client
        var state = ArtistFlagRequest(setId, collectionId)
        val result = client.setFlag(state)
        // Both handlers wrap the same owner and differ only in mode 0 or 1; onResult picks which
        // one runs.
        result.onResult(
            FavoritesResultHandler(owner, 0),
            FavoritesResultHandler(owner, 1)
        )
    }
}
