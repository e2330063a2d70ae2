/*
 * Fetches the daily_art Firestore document for one date string and converts its locale-matched
 * artwork into a Painting wrapped in Success or Failure. fetch queries through the owner's
 * firestore, awaits the task, and reads only the first matching document. Any exception is caught
 * and returned as a Failure rather than thrown.
 */
package app.firestore

import kotlinx.coroutines.tasks.await
import com.tordenix.mellevo.data.model.ZensaRiaResponse
import com.tordenix.mellevo.data.model.Painting
import data.result.Failure
import data.result.Result
import data.result.Success
import com.google.firebase.firestore.QuerySnapshot
import logging.Logger

class FirestoreArtworkFetcher(
    private val date: String,
    private val owner: FirestoreDataSource,
) {
    suspend fun fetch(): Result<Painting> {
        try {
            var painting: Painting? = null
            Logger.debug("artwork requested for date: $date")

            val querySnapshot: QuerySnapshot? = (
                owner
                    .firestore
                    .collection("daily_art")
                    .whereEqualTo("date", date)
                    .get()
            ).await()

            val documents = querySnapshot?.documents

            // An empty result served from the local cache gets its own
            // FirebaseEmptyCacheException. This lets callers tell it apart from an empty server
            // answer, which falls through to the generic failure below.
            if (documents.isNullOrEmpty() && querySnapshot?.metadata?.isFromCache == true) {
                Logger.debug("firestore empty documents from cache")
                return Failure(FirebaseEmptyCacheException())
            }

            Logger.debug("artwork documents size: ${documents?.size}")

            documents
                ?.takeIf { it.isNotEmpty() }
                ?.firstOrNull()
                ?.toObject(ZensaRiaResponse::class.java)
                ?.let {
                    Logger.debug("artwork for today ($date): => ${it.artwork}")
                    val lang = owner.localeManager.getCurrentLocale().language
                    // Example: with language "fr" and a map holding only "en", the "fr" lookup
                    // yields null and the English entry is used. If neither key exists, painting
                    // stays null.
                    val artwork = it.artwork[lang ?: "en"] ?: it.artwork["en"]
                    painting = artwork?.let {
                        with(it) {
                            Painting(
                                _artistName = artistName,
                                artistUrl = artistUrl,
                                height = height,
                                id = id,
                                image = image,
                                map = map,
                                paintingUrl = paintingUrl,
                                _title = title,
                                width = width,
                                year = year
                            )
                        }
                    }
                } ?: Logger.debug("no artwork found for today ($date)")

            // Copied into a local val so the null check smart-casts, since painting is a var that
            // the lambda above captures and assigns.
            val found = painting
            return if (found != null) {
                Success(found)
            } else {
                Failure(Exception("no artwork found for today ($date)"))
            }
        } catch (ex: Exception) {
            Logger.debug("Error getting firestore data: $ex")
            return Failure(ex)
        }
    }
}
