/*
 * Dispatches a View click to one of three handlers picked by kind, casting the three untyped
 * constructor values to the types that handler needs. Kind 0 forwards to
 * LanguageActivity.onLanguageClick. Kind 1 builds and shows an edit dialog for one zikar and gives
 * its save and cancel buttons their own listeners. Any other kind reads the add dialog's inputs,
 * inserts a new Zikar through the fragment's ZikarDao and puts it at the top of the fragment's
 * list. Every handler depends on the caller passing values in the order its casts expect, or a
 * ClassCastException is thrown.
 */
package com.melrozo.qibladirection.activities

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.ads2.AppPrefs
import com.melrozo.direction.qibladirection.databinding.LayoutBinding
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.fragment.SaveZikarFragment
import app.ui.DismissDialogClickListener
import app.ui.SalahZikarAdapter
import app.ui.SaveZikarClickListener
import app.ui.ZikarViewHolder2
import kotlin.jvm.internal.Ref
import app.models.Zikar
import app.models.Language
import dao.ZikarDao

/**
 * Shared click listener; [kind] selects the handler and decides how
 * [first], [second] and [third] are interpreted.
 */
class ClickRouter(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The casts run only for the chosen kind, so a value of the wrong type fails when the
            // view is clicked, not when the router is built.
            0 -> LanguageActivity.onLanguageClick(first as Ref.ObjectRef<Language?>, second as AppPrefs, third as LanguageActivity, v)
            1 -> {
                // Opens the edit dialog for an existing zikar
                val adapter = first as SalahZikarAdapter
                val holder = second as ZikarViewHolder2
                val zikar = third as Zikar
                // The row position is read once, when the dialog opens, and is handed to
                // SaveZikarClickListener along with the zikar.
                val position = holder.layoutPosition
                val dialog = Dialog(adapter.context)
                val window = dialog.window!!
                // A ColorDrawable of 0 is fully transparent, so no default window background is
                // drawn around the layout.
                window.setBackgroundDrawable(ColorDrawable(0))
                // Window features must be requested before content is set, so this call has to
                // stay ahead of setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.edit_dialog_layout)
                val nameView: TextView = dialog.findViewById(R.id.tvDhikrName)
                val dhikrInput: EditText = dialog.findViewById(R.id.etDhikar)
                val saveButton: Button = dialog.findViewById(R.id.buttonSaveEdit)
                val cancelButton: Button = dialog.findViewById(R.id.buttonCancelEdit)
                nameView.text = zikar.zikarName
                cancelButton.setOnClickListener(DismissDialogClickListener(dialog, 0))
                saveButton.setOnClickListener(SaveZikarClickListener(nameView, dhikrInput, adapter, zikar, position, dialog))
                dialog.create()
                dialog.show()
            }
            else -> {
                // Saves a new zikar entered in the add dialog
                val fragment = first as SaveZikarFragment
                val bindingDialog = second as LayoutBinding
                val dialog = third as Dialog
                fragment.selectedName = (bindingDialog.i0 as EditText).text.toString()
                fragment.selectedCount = (bindingDialog.h0 as EditText).text.toString()
                try {
                    // Both fields must be non-empty; otherwise the dialog stays open and a toast
                    // asks for every field.
                    if (!fragment.selectedName.isNullOrEmpty() && !fragment.selectedCount.isNullOrEmpty()) {
                        // Passing the count through toInt normalises it, so "007" becomes "7".
                        // Text such as "abc" or " 12" throws NumberFormatException, which the
                        // catch turns into the number toast while the dialog stays open.
                        fragment.selectedCount = fragment.selectedCount!!.toInt().toString()
                        fragment.selectedItem = Zikar(0L, fragment.selectedName!!, fragment.selectedCount!!)
                        fragment.zikarList.add(0, fragment.selectedItem)
                        // the shown row takes the id Room gave it, so editing or deleting it at once
                        // reaches the stored row
                        fragment.zikarList[0] = Zikar((fragment.`zikarViewModel$delegate`.value as ZikarDao).insert(fragment.selectedItem), fragment.selectedName!!, fragment.selectedCount!!)
                        fragment.zikarAdapter.notifyDataSetChanged()
                        dialog.dismiss()
                        // The host is cast to MainActivity, so the ad call assumes that host; a
                        // detached fragment skips the ad.
                        if (fragment.activity != null) {
                            (fragment.activity as MainActivity).showIntertitialAd()
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "Please complete every column.", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(fragment.requireContext(), "Please enter a valid number for Dhikr count.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
