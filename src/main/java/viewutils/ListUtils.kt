package viewutils

import android.content.Context
import androidx.annotation.DimenRes

/** Columns of the artwork and artist grids: one per 180 dp of screen width, at least two. */
fun getSpanCount(context: Context): Int = (context.resources.configuration.screenWidthDp / 180).coerceAtLeast(2)

fun getDimensionPixelSize(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)
