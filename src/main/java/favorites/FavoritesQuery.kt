package favorites

import android.database.Cursor
import dao.FavoriteDaoImpl
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import com.tordenix.mellevo.data.model.Artist
import com.tordenix.mellevo.data.model.Painting
import entity.FavoriteEntity
import entity.FavoriteType
import java.util.concurrent.Callable

/**
 * Reads every favourite the query selects, as Room's generated flow callable does; FavoritesCollector observes it.
 * (It stands for the favourites kind of ads.TaskCallable, a class otherwise made of ad-SDK internals.)
 */
class FavoritesQuery(private val dao: FavoriteDaoImpl, private val query: RoomSQLiteQuery) : Callable<List<FavoriteEntity>> {

    override fun call(): List<FavoriteEntity> = dao.database.query(query).use { cursor ->
        val id = getColumnIndexOrThrow(cursor, "id")
        val collectionId = getColumnIndexOrThrow(cursor, "collection_id")
        val title = getColumnIndexOrThrow(cursor, "title")
        val image = getColumnIndexOrThrow(cursor, "image")
        val type = getColumnIndexOrThrow(cursor, "type")
        val artwork = getColumnIndexOrThrow(cursor, "artwork")
        val artist = getColumnIndexOrThrow(cursor, "artist")
        val createdAt = getColumnIndexOrThrow(cursor, "created_at")
        buildList {
            while (cursor.moveToNext()) {
                add(FavoriteEntity(cursor.getString(id), cursor.getString(collectionId), cursor.getString(title),
                    cursor.getString(image), FavoriteType.valueOf(cursor.getString(type)),
                    cursor.json(artwork, Painting::class.java), cursor.json(artist, Artist::class.java), cursor.getLong(createdAt)))
            }
        }
    }

    private fun <T> Cursor.json(index: Int, type: Class<T>): T? =
        if (isNull(index)) null else dao.listParser().converter.adapter(type).fromJson(getString(index))

    /** The query goes back to Room's pool once the flow that re-runs it is gone. */
    protected fun finalize() = query.release()
}
