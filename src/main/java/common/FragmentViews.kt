package common

import androidx.fragment.app.Fragment

/** True once the fragment has no view (before onCreateView or after onDestroyView), when its binding must not be used. */
fun Fragment.isViewUnavailable(): Boolean = view == null

/** The start and end padding of list rows and carousels (16dp), in pixels. */
val paddingStartEnd: Int
    get() = (16 * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
