/*
 * Loads today's artwork through the widget's zensaRiaUseCase, allowing a cached answer and
 * flagging the call as the main task, then redraws the widget on success. Failures are dropped
 * without logging.
 */
package app.widget

import android.content.Context
import util.refreshDailyArtworkWidget
import com.tordenix.mellevo.appwidget.DailyArtworkWidget
import zensaria.ZensaRiaRequest
import data.result.getOrNull as getIfSuccess
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class WidgetArtworkLoader(
    private val widget: DailyArtworkWidget,
    private val appWidgetIds: IntArray,
    private val appContext: Context
) {
    suspend fun loadArtwork() {
        val now: LocalDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val nowDate = formatter.format(now)
        val nowEpochMilli = now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val res = widget.zensaRiaUseCase.getZensaRia(
            ZensaRiaRequest(
                date = nowDate,
                timeMillis = nowEpochMilli,
                forceRemote = false,
                isMainTask = true
            )
        )

        // refreshDailyArtworkWidget takes no widget id, so it runs once per entry in appWidgetIds
        // with identical arguments. An empty array means no refresh at all.
        res.getIfSuccess()?.let { zensaRiaResult ->
            appWidgetIds.forEach { appWidgetId ->
                refreshDailyArtworkWidget(appContext, zensaRiaResult.painting)
            }
        }
    }
}
