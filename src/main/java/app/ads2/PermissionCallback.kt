package app.ads2

/** Told whether the permissions the screen asked for were granted. */
interface PermissionCallback {
    fun permissionsGranted()

    fun permissionsDenied()
}
