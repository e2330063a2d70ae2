package common

import android.Manifest
import android.os.Build
import com.tordenix.mellevo.R

/** A runtime permission the app asks for, the request code it asks under, and the dialog that explains it. */
class AppPermission(
    val permission: String,
    val requestCode: Int,
    @JvmField val title: Int,
    @JvmField val message: Int
) {
    companion object {
        val all = listOf(
            AppPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 42, R.string.needs_permission, R.string.needs_permission_message)
        )
    }
}

object PermissionConfig {
    /** From Android 10 the download goes to MediaStore, which needs no storage permission. */
    val storagePermissionNotRequired get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
