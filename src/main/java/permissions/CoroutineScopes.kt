package permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads2.PermissionCallback

/** Asks for runtime permissions, checks them, and reports a request's answer to the screen. */
object CoroutineScopes {
    const val REQUEST_CODE = 1001

    @JvmStatic
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean =
        context != null && permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Asks for the permissions not yet granted; with all granted, the activity is told at once. */
    fun requestPermissions(activity: Activity, vararg permissions: String) {
        // Only the missing permissions are asked for, so the dialog never lists ones already
        // granted.
        val missing = permissions.filter { !hasPermissions(activity, it) }
        // An activity that is not a PermissionCallback is not told.
        if (missing.isEmpty()) {
            (activity as? PermissionCallback)?.permissionsGranted()
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    @JvmStatic
    fun handlePermissionsResult(
        context: Context?,
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray,
        callback: PermissionCallback
    ) {
        // An empty result, which Android gives when the request is interrupted, counts as denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.permissionsGranted()
        } else {
            callback.permissionsDenied()
        }
    }
}
