package dialogs

import android.content.DialogInterface

/** Closes the dialog whose button was pressed. */
class DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
