package eldelio

import ads.client.StringListConverter
import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.collection.data.CollectionRepository
import app.collection.data.CountByNameCoroutine
import app.collection.data.SaveCollectionCoroutine
import app.collection.data.UpdateImageCountCoroutine
import data.result.ListParser
import entity.CollectionEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * The collections in Room (ServiceFactory case 6), through the app.collection.data coroutines. Its callers also
 * name it CollectionSource and CollectionRepository.
 */
class CollectionRepo(@JvmField val localSource: CollectionRepository) {
    val collectionDao get() = localSource

    /** After a favourite went into ([increase]) or left the collection: its count and cover images follow. */
    suspend fun updateFlag(collectionId: String, increase: Boolean): Boolean =
        localSource.dispatcher.perform(UpdateImageCountCoroutine(increase, localSource, collectionId, null))

    /** Every collection, newest change first, again whenever the table changes. */
    fun observeAll(): Flow<List<CollectionEntity>> {
        val dao = localSource.dao as StringListConverter
        val parser = dao.database.getTypeConverter(ListParser::class.java)!!
        val query = RoomSQLiteQuery.acquire("SELECT id, title, images, count, created_at, updated_at FROM collection ORDER BY updated_at DESC", 0)
        return CoroutinesRoom.createFlow(dao.database, false, arrayOf("collection")) {
            dao.database.query(query).use { c: Cursor ->
                generateSequence { if (c.moveToNext()) c else null }.map {
                    CollectionEntity(it.getLong(0), it.getString(1), parser.parseList(it.getString(2)), it.getLong(3),
                        it.getString(4), it.getString(5))
                }.toList()
            }
        }.flowOn(localSource.dispatcher)
    }
}

/** Deletes the collection [collectionId]; answers how many rows went. */
suspend fun CollectionRepository.getCountByName(collectionId: String): Int =
    dispatcher.perform(CountByNameCoroutine(this, collectionId, null))

/** Creates an empty collection named [name]; answers its id, or -1. */
suspend fun CollectionRepository.getMaxPeriod(name: String): Long =
    dispatcher.perform(SaveCollectionCoroutine(this, name, null))

/** Runs one of the DAO coroutines (the compiled body of a `withContext(dispatcher) { ... }` block) on this dispatcher. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> CoroutineDispatcher.perform(body: Any): T =
    withContext(this, body as suspend CoroutineScope.() -> T)
