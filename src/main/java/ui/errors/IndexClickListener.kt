package ui.errors

import android.content.DialogInterface

/** A dialog's dismissing button ([kind] 4 "later" of the notification rationale, 5 "cancel" of the daily artwork intro). */
class IndexClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
