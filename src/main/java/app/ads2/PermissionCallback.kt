package app.ads2

/** Told how a runtime permission request ended. */
interface PermissionCallback {
    fun permissionsGranted()

    fun permissionsDenied()
}
