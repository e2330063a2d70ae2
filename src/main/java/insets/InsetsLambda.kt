package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.binding.ArtworkDetailBinding

/**
 * Window insets of an image header screen (kind 12, PopularStyleActivity): the toolbar moves below
 * the status bar that the header image runs under.
 */
class InsetsLambda(
    private val view: View,
    private val binding: ArtworkDetailBinding,
    private val kind: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = top }
        return insets
    }
}
