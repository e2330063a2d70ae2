/*
 * Observes the favorites of one collection in the Room database and passes each emitted list to
 * the owner. collect stays suspended for as long as the flow is active.
 */
package favorites

import dao.FavoriteDaoImpl
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class FavoritesCollector(
    private val owner: FavoritesOwner,
    private val collectionId: String
) {
    /**
     * Queries the favorites of the collection, newest first, observes the
     * favorites table and hands every emitted list to the owner.
     */
    suspend fun collect() {
        val store = owner.store
        val localSource = store.localSource
        val dao = localSource.dao as FavoriteDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE collection_id = ? ORDER BY created_at DESC", 1)
        query.bindString(1, collectionId)
        val favoritesFlow = CoroutinesRoom.createFlow(
            dao.database,
            false,
            arrayOf("favorites"),
            FavoritesQuery(dao, query)
        ).flowOn(localSource.dispatcher)
        // collectLatest cancels an owner callback that is still running when a newer list arrives,
        // so only the most recent table state is sure to be handled in full.
        favoritesFlow.collectLatest { favoritesList ->
            owner.onFavoritesCollected(favoritesList)
        }
    }
}
