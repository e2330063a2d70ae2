/*
 * A suspend task queries recent_search directly through the database behind the source's DAO,
 * using a pooled RoomSQLiteQuery, and maps each cursor row to a RecentSearchEntity.
 */
package artdata

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import entity.RecentSearchEntity
import kotlinx.coroutines.CoroutineScope
import storage.DaoImpl

/** Reads every recent search, newest first. */
class ArtSourceFetchTask(val source: ArtSourceImpl) : suspend (CoroutineScope) -> List<RecentSearchEntity> {
    override suspend fun invoke(scope: CoroutineScope): List<RecentSearchEntity> {
        val database = (source.dao as DaoImpl).database
        // The SQL has no placeholders, so acquire gets an argument count of 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recent_search ORDER BY id DESC", 0)
        val cursor = database.query(query)
        try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val termIndex = getColumnIndexOrThrow(cursor, "term")
            // Sized from the cursor's row count, so filling the list does not reallocate it; an
            // empty table gives an empty list.
            val entities = ArrayList<RecentSearchEntity>(cursor.count)
            while (cursor.moveToNext()) {
                // A NULL term column becomes a null term instead of being read with getString.
                entities.add(RecentSearchEntity(cursor.getInt(idIndex), if (cursor.isNull(termIndex)) null else cursor.getString(termIndex)))
            }
            return entities
        } finally {
            cursor.close()
            query.release()
        }
    }
}
