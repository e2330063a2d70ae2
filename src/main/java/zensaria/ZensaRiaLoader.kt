/*
 * Gets the daily artwork either from the local repository by date or from the remote source.
 * Preferences supply the decision inputs: a first-run flag and the last sync time. getZensaRia
 * compares days that roll over at 08:00, not at midnight. ZensaRiaResult pairs the painting with
 * true when it came from remote and false when it came from local.
 */
package zensaria

import androidx.core.content.edit
import billing.PreferenceStore
import com.tordenix.mellevo.data.model.Painting
import data.result.Failure
import data.result.Result
import data.result.SettingsStore
import data.result.Success
import data.result.getOrNull
import eldelio.ZensaRiaRepository
import entity.ZensaRiaEntity
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import logging.Logger

class ZensaRiaLoader(
    private val zensaRiaRepo: ZensaRiaRepository,
    private val preferenceManager: SettingsStore,
) {
    /**
     * A Success holding no entity becomes a Failure, so callers see either a painting or an error;
     * repository failures pass through unchanged.
     */
    private suspend fun zensaRiaFromLocal(date: String): Result<ZensaRiaResult> {
        Logger.log("fetching daily art from local, date: $date")
        return when (val result = zensaRiaRepo.getByDate(date)) {
            is Success -> {
                val daily: ZensaRiaEntity? = result.value
                if (daily != null) {
                    val painting = Painting(
                        daily.artistName,
                        daily.artistUrl,
                        daily.height,
                        daily.id,
                        daily.image,
                        "",
                        daily.paintingUrl,
                        daily.title,
                        daily.width,
                        daily.year
                    )
                    Success(ZensaRiaResult(painting, false))
                } else {
                    Failure(Exception("no artwork found in database for date: $date"))
                }
            }
            is Failure -> result
        }
    }

    private suspend fun zensaRiaFromRemote(date: String, utcMillis: Long, isMainTask: Boolean): Result<ZensaRiaResult> {
        Logger.log("fetching daily art from remote, date: $date")
        // Failures are logged here and returned as they are; successes are marked as remote.
        return when (val result = zensaRiaRepo.getZensaRia(date, utcMillis, isMainTask)) {
            is Success -> Success(ZensaRiaResult(result.value, true))
            is Failure -> {
                Logger.error("error fetching daily art from remote, ${result.exception}")
                result
            }
        }
    }

    /**
     * A sync at 07:30 uses the previous calendar day, while one at 08:00 keeps its own day; the
     * clock time stays the same.
     */
    private suspend fun handleForFirstRunZensaRia(lastSync: LocalDateTime, isMainTask: Boolean): Result<ZensaRiaResult> {
        // The artwork changes at 8 o'clock local time. A sync before then belongs to the previous
        // day, matching the cutoff in getZensaRia.
        val previousDay = if (lastSync.hour < 8) {
            // yesterday's date
            lastSync.minusDays(1)
        } else {
            // today's date
            lastSync
        }
        Logger.log("handleForFirstRunZensaRia: $previousDay")
        val date = previousDay.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        // The epoch milliseconds are those of the chosen local date-time in the system zone.
        val utcTime = previousDay.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val result = zensaRiaFromRemote(date, utcTime, isMainTask)
        // The flag is cleared only when a value comes back, so a failed first run takes this path
        // again on the next call.
        if (result.getOrNull() != null) {
            (preferenceManager as PreferenceStore).preferences.edit {
                putBoolean("daily_artwork_first_run", false)
            }
        }
        return result
    }

    suspend fun getZensaRia(request: ZensaRiaRequest): Result<ZensaRiaResult> {
        val preferences = (preferenceManager as PreferenceStore).preferences
        // If no sync time is stored, the current time is used, so lastSyncDate equals the present
        // moment.
        val lastSyncTime = preferences.getLong("daily_art_last_sync_time", System.currentTimeMillis())
        val lastSyncDate = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(lastSyncTime),
            ZoneId.systemDefault(),
        )
        val currentDate = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(request.timeMillis),
            ZoneId.systemDefault(),
        )
        // Both times are shifted back 8 hours before comparing dates: a sync at 07:00 and a
        // request at 09:00 on the same day give true, while a sync at 09:00 and a request at 23:00
        // give false.
        val needsNewArtwork = lastSyncDate.minusHours(8).toLocalDate() < currentDate.minusHours(8).toLocalDate()
        val result = when {
            // The first-run flag, true when absent, takes priority over forceRemote and
            // needsNewArtwork.
            preferences.getBoolean("daily_artwork_first_run", true) -> {
                // first sync task...
                handleForFirstRunZensaRia(lastSyncDate, request.isMainTask)
            }
            !request.forceRemote && !needsNewArtwork -> {
                val date = if (needsNewArtwork) request.date else {
                    // The local lookup key is the last sync's calendar date in dd-MM-yyyy form.
                    lastSyncDate.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                }
                zensaRiaFromLocal(date)
            }
            else -> {
                // The remote fetch uses request.date but the current clock time, not
                // request.timeMillis.
                val now = System.currentTimeMillis()
                zensaRiaFromRemote(request.date, now, request.isMainTask)
            }
        }
        return result
    }
}
