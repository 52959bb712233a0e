package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.ads2.PermissionCallback

/** Runtime permission checks, and the hand-off of a request's result to its callback. */
object CoroutineScopes {
    @JvmStatic
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean =
        context != null && permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun handlePermissionsResult(context: Context?, requestCode: Int, permissions: Array<out String?>, grantResults: IntArray, callback: PermissionCallback) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.permissionsGranted()
        } else {
            callback.permissionsDenied()
        }
    }
}
