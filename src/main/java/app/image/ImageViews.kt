package app.image

import android.widget.ImageView
import extensions.CursorUtil
import ui.errors.ImageQuality

/** Loads an image URL into this view through the app's Glide setup (extensions.CursorUtil.loadImage). */
fun ImageView.loadImage(url: String?, animate: Boolean = true) =
    CursorUtil.loadImage(this, null, url, ImageQuality.NORMAL, animate, null, false)
