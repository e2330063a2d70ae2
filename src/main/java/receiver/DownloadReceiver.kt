package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hands the local ACTION_DOWNLOAD_COMPLETE broadcasts of ArtworkDownloadWorker to [onDownload]. */
class DownloadReceiver(private val onDownload: (Intent?) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) = onDownload(intent)
}
