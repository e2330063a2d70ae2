package util

import com.tordenix.mellevo.data.model.Painting
import extensions.CursorUtil
import ui.errors.ImageQuality

/** The image size class for this painting's card (extensions.CursorUtil.qualityFor). */
fun Painting.toImageQuality(): ImageQuality = CursorUtil.qualityFor(this)
