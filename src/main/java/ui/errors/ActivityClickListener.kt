package ui.errors

import android.content.DialogInterface
import com.tordenix.mellevo.ui.home.HomeActivity

/**
 * A dialog button of the home screen; [kind] 3 is the notification rationale's "allow", which asks
 * for the notification permission.
 */
class ActivityClickListener(private val activity: HomeActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = activity.requestNotificationPermission()
}
