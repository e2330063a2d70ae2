package common

import androidx.fragment.app.Fragment

/** True once the fragment has no view (before onCreateView or after onDestroyView), when its binding must not be used. */
fun Fragment.isViewUnavailable(): Boolean = view == null
