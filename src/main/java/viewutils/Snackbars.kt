package viewutils

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows a snackbar in [view] above [anchor], with an action when [actionText] is given; [indefinite] keeps it until another replaces it. */
fun makeSnackbar(
    view: View, text: CharSequence, length: Int, anchor: View?, actionText: String?, listener: View.OnClickListener?, indefinite: Boolean
): Snackbar = Snackbar.make(view, text, if (indefinite) Snackbar.LENGTH_INDEFINITE else length).apply {
    anchorView = anchor
    if (actionText != null) setAction(actionText, listener)
    show()
}
