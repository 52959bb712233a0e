package permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads2.PermissionCallback

/** Asks for runtime permissions and reports the answer to the screen. */
object CoroutineScopes {
    const val REQUEST_CODE = 1001

    /** Asks for the permissions not yet granted; with all granted, the activity is told at once. */
    fun requestPermissions(activity: Activity, vararg permissions: String) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            (activity as? PermissionCallback)?.permissionsGranted()
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    fun handlePermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        callback: PermissionCallback
    ) {
        if (requestCode != REQUEST_CODE) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.permissionsGranted()
        } else {
            callback.permissionsDenied()
        }
    }
}
