package common

import android.Manifest
import android.os.Build

/** A runtime permission the app asks for, with the request code it asks under. */
class AppPermission(val permission: String, val requestCode: Int) {
    companion object {
        val all = listOf(AppPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 42))
    }
}

object PermissionConfig {
    /** From Android 10 the download goes to MediaStore, which needs no storage permission. */
    val storagePermissionNotRequired get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
