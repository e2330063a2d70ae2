/*
 * Returns a NotificationCompat builder for a channel, with the app's small icon already set; on
 * Android O and later it first registers the channel with the notification manager at default
 * importance.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.tordenix.mellevo.R

/** Builds the app's notifications, each on its channel, and posts them through notificationManager. */
class NotificationBuilder(val context: Context, val notificationManager: NotificationManager) {
    fun createBuilder(channelId: String, channelName: String): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel id keeps the channel's importance and only updates
            // its name, so this can run before every notification.
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        return NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.ic_notification)
    }
}
