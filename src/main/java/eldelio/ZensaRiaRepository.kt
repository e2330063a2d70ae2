/*
 * Fetches the daily artwork for a date from the remote source on the IO dispatcher. A successful
 * result is saved to the local store. If the artwork was not already seen, the sync time and the
 * unseen state are recorded in preferences. getByDate reads a stored entry back by its date.
 */
package eldelio

import app.firestore.FirestoreDataSource as ArtApi
import app.zensaria.ZensaRiaLoader
import app.zensaria.ZensaRiaSaver
import app.firestore.FirestoreArtworkFetcher
import app.firestore.FirestoreDataSource
import billing.PreferenceStore
import com.tordenix.mellevo.data.model.Painting
import entity.ZensaRiaEntity
import data.result.Failure
import data.result.Result
import data.result.SettingsStore
import data.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Facade wrapping the remote API and the local DAO for daily artwork.
 */
class ZensaRiaRepository(
    val api: ArtApi,
    val dao: app.zensaria.ZensaRiaRepository,
    val settings: SettingsStore
) {
    suspend fun getZensaRia(date: String, dateToPersist: Long, alreadySeen: Boolean): Result<Painting> {
        // A Failure is returned unchanged, so nothing is stored and no preference is written in
        // that case.
        val result: Result<Painting> =
            withContext(Dispatchers.IO) { FirestoreArtworkFetcher(date, api as FirestoreDataSource).fetch() }
        when (result) {
            is Success -> {
                Logger.log("saving daily art from remote in local, date: $date")
                val painting = result.value
                // Argument order follows the ZensaRiaEntity constructor: height third, width
                // ninth.
                val entity = ZensaRiaEntity(
                    painting.id,
                    painting._title,
                    painting.height,
                    painting._artistName,
                    painting.artistUrl,
                    painting.paintingUrl,
                    painting.image,
                    painting.year,
                    painting.width,
                    date
                )
                // The save runs on the DAO's dispatcher, and withContext suspends until it
                // completes. The preferences below are therefore written only after the save has
                // finished.
                withContext(dao.dispatcher, ZensaRiaSaver(dao, entity, null) as suspend CoroutineScope.() -> Boolean)
                // Only an artwork not yet seen updates preferences. The sync time becomes
                // dateToPersist, the seen flag is reset to false and the seen id becomes the
                // painting's id.
                if (!alreadySeen) {
                    val editor = (settings as PreferenceStore).preferences.edit()
                    editor.putLong("daily_art_last_sync_time", dateToPersist)
                    editor.apply()
                    val store = settings as PreferenceStore
                    store.setDailyArtworkSeen(false)
                    val seenId = result.value.id
                    val seenEditor = store.preferences.edit()
                    seenEditor.putString("daily_artwork_seen_id", seenId)
                    seenEditor.apply()
                }
            }
            is Failure -> return result
        }
        return result
    }

    suspend fun getByDate(date: String): Result<ZensaRiaEntity> {
        // No Failure is built here, so an exception thrown by the loader propagates to the caller.
        val entity: ZensaRiaEntity = withContext(dao.dispatcher, ZensaRiaLoader(dao, date, null) as suspend CoroutineScope.() -> ZensaRiaEntity)
        return Success(entity)
    }
}
