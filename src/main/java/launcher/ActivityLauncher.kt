package launcher

import android.content.Context

/** A screen's companion that opens the screen. */
interface ActivityLauncher {
    fun start(context: Context)
}
