/*
 * Acts as an (Int) -> Unit callback that receives a saved zikar's list position. Mode 0 shows a
 * delete confirmation dialog for that position, and any other mode navigates from the saved zikar
 * screen to the tasbeeh fragment. The dialog's Yes button passes the position, fragment and dialog
 * on to ZikarClickListener, while No just closes it.
 */
package app.qibla.handlers

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.DismissDialogClickListener
import app.ui.ZikarClickListener
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.activities.MainActivity
import com.melrozo.qibladirection.fragment.SaveZikarFragment

class SaveZikarDialogHandler(private val saveZikarFragment: SaveZikarFragment,private val mode: Int) : (Int) -> Unit {
    override fun invoke(position: Int) {
        when (mode) {
            0 -> { // delete item
                // The layout is inflated without a parent or attachment because the Dialog, not
                // the fragment, becomes its container.
                val dialogView = saveZikarFragment.layoutInflater.inflate(R.layout.delete_dialogue_layout, null, false)
                val btnNo = requireChild<Button>(dialogView, R.id.butnNo)
                val btnYes = requireChild<Button>(dialogView, R.id.butnYess)
                // These two lookups keep no result; they only make a layout lacking tvDele or
                // tvSure fail before the dialog is built.
                requireChild<TextView>(dialogView, R.id.tvDele)
                requireChild<TextView>(dialogView, R.id.tvSure)
                val layout = dialogView as ConstraintLayout
                val dialog = Dialog(saveZikarFragment.requireContext())
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Android requires requestWindowFeature before setContentView, so this order must
                // stay.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(layout)
                dialog.create()
                dialog.show()
                // Listeners are attached after show, and DismissDialogClickListener gets mode 3
                // for the No button.
                btnNo.setOnClickListener(DismissDialogClickListener(dialog,3))
                btnYes.setOnClickListener(ZikarClickListener(position,saveZikarFragment,dialog))

            }
            else -> { // sub zikar in save zikar
                saveZikarFragment.activity.let {
                    (it as MainActivity).navigateToNextScreen(R.id.action_saveZikarFragment_to_tasbeehFragment)
                }
            }
        }

    }

    // Looks up a direct child of the inflated dialog layout, failing like a generated view binding does
    private fun <T : View> requireChild(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
