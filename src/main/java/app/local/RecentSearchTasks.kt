/*
 * Two suspend tasks change the Room table recent_search through the database held by the source's
 * DAO. Each compiles its own SQL statement and closes it with use after running. The insert task
 * adds one row from the entity's term, and the other deletes every row.
 */
package app.local

import androidx.sqlite.db.SupportSQLiteStatement
import artdata.ArtSourceImpl
import entity.RecentSearchEntity
import kotlinx.coroutines.CoroutineScope
import storage.DaoImpl

/** The recent-search source that the search screen writes to. */
typealias LocalDataSource = ArtSourceImpl

/** Stores one search term as the newest recent search. */
class InsertRecentSearchTask(val source: LocalDataSource, val entity: RecentSearchEntity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val database = (source.dao as DaoImpl).database
        val statement: SupportSQLiteStatement = database.compileStatement("INSERT INTO recent_search (term) VALUES (?)")
        statement.use {
            // Parameter 1 is the single placeholder in the INSERT; an absent term is stored as SQL
            // NULL and any other term as text.
            if (entity.term == null) statement.bindNull(1) else statement.bindString(1, entity.term)
            statement.executeInsert()
        }
    }
}

/** Clears the recent searches. */
class RefreshTask(val source: LocalDataSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val database = (source.dao as DaoImpl).database
        // executeUpdateDelete runs the statement whether or not the table has rows; an empty table
        // simply deletes nothing.
        database.compileStatement("DELETE FROM recent_search").use { it.executeUpdateDelete() }
    }
}
