package common

import android.content.Context
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import app.common.GlideRequests
import glide.GlideApp
import viewutils.getDimensionPixelSize
import viewutils.getSpanCount

/** List helpers of the grid screens (the name stands for several helper files). */
object FirestoreHelper {
    @JvmStatic
    fun columnCount(context: Context): Int = getSpanCount(context)

    @JvmStatic
    fun spacing(context: Context, @DimenRes id: Int): Int = getDimensionPixelSize(context, id)

    @JvmStatic
    fun with(fragment: Fragment): GlideRequests = GlideApp.with(fragment)
}
