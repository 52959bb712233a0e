package utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings

/** Dialog asking to turn GPS on; "Yes" opens the location settings, "No" runs onNo. */
object AppUtils {
    @JvmStatic
    fun createGpsDialog(activity: Activity, onNo: () -> Unit): AlertDialog =
        AlertDialog.Builder(activity)
            .setMessage("Your GPS seems to be disabled, do you want to enable it?")
            .setCancelable(false)
            .setPositiveButton("Yes") { _, _ -> activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            .setNegativeButton("No") { dialog, _ -> onNo(); dialog.cancel() }
            .create()
}
