package helpers

import android.app.Activity
import android.app.Dialog
import android.view.View

/** The exit dialog's Yes (kind 1): closes the dialog and the app. */
class ExitDialogClickListener(private val activity: Activity, private val dialog: Dialog, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Dismiss before finishing, so the dialog's window is not leaked.
        dialog.dismiss()
        activity.finishAffinity()
    }
}
