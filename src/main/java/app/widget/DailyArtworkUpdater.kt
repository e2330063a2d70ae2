/*
 * Asks the ZensaRiaLoader for the artwork of the current local day and returns it, refreshing the
 * home-screen widget only when the result is marked for caching. The request carries today's date
 * as dd-MM-yyyy text plus the same moment in epoch millis. A Failure is only logged and turned
 * into null.
 */
package app.widget

import android.content.Context
import util.refreshDailyArtworkWidget
import com.tordenix.mellevo.data.model.Painting
import zensaria.ZensaRiaLoader
import zensaria.ZensaRiaRequest
import data.result.Failure
import data.result.Success
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import logging.Logger

class DailyArtworkUpdater(
    private val context: Context,
    private val zensaRiaUseCase: ZensaRiaLoader,
) {
    suspend fun fetchDailyArtwork(
        forceRemote: Boolean,
        isWidgetLoading: Boolean
    ): Painting? {
        Logger.debug("daily artwork updater, requested for artwork update")
        val now: LocalDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val nowDate = formatter.format(now)
        // The millis come from the same now as the date text, so both describe one instant in the
        // system default zone.
        val nowEpochMilli = now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val result = zensaRiaUseCase.getZensaRia(
            ZensaRiaRequest(
                date = nowDate,
                timeMillis = nowEpochMilli,
                forceRemote = forceRemote,
                isMainTask = isWidgetLoading
            )
        )
        when (result) {
            is Success -> {
                val artResult = result.value
                val painting = artResult.painting
                // Without shouldCache the painting is still returned, but the widget is left
                // unchanged.
                if (artResult.shouldCache) {
                    refreshDailyArtworkWidget(context, painting)
                }
                return painting
            }

            is Failure -> {
                Logger.error("Error fetching daily artwork: ${result.exception}")
            }
        }
        return null
    }
}
