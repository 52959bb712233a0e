/*
 * Routes clicks on the tasbeeh screen to one of five behaviours chosen by the action number: a
 * count tap, two navigations through MainActivity, a dialog for a saved dhikr count, and the start
 * of auto counting. Auto counting reads the int stored under contedValue in the qibla_finder_prefs
 * file. A nonzero value is copied into the fragment's lastTapTime and offered in a continue dialog
 * whose buttons are DialogActionListener actions 3 and 4. Zero goes straight to the fragment's
 * showAutoCountDialog.
 */
package app.qibla.handlers

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.ui.DismissDialogClickListener
import com.melrozo.direction.qibladirection.R
import com.melrozo.direction.qibladirection.databinding.ContinuPreviousTimeDialogBinding
import com.melrozo.direction.qibladirection.databinding.SaveDefaultDhikarCountLayoutBinding
import com.melrozo.qibladirection.activities.MainActivity
import com.melrozo.qibladirection.fragment.tasbeehFragment

class TasbeehClickListener(val fragment: tasbeehFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Every branch that calls findNavController on the view throws if the view is null
                // or not inside a navigation host, even though the run block never uses the
                // controller.
                view!!.findNavController().run {
                    fragment.onTasbeehTap()
                }
            }

            1 -> {
                view!!.findNavController().run {
                    if (fragment.activity != null) {
                        (fragment.activity as MainActivity).navigateToNextScreen(R.id.action_tasbeehFragment_to_saveZikarFragment)
                    }
                }
            }

            2 -> {
                val dialogBinding =
                        SaveDefaultDhikarCountLayoutBinding.inflate(fragment.layoutInflater)
                val zikarDialog = Dialog(fragment.requireContext())
                // The transparent window background lets the inflated layout draw its own shape;
                // the feature request has to come before setContentView, or Android rejects it.
                zikarDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                zikarDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                zikarDialog.setContentView(dialogBinding.root)
                zikarDialog.create()
                zikarDialog.show()
                dialogBinding.tvDhikarName.text = fragment.zikarName
                // This replaces the zikarName set just above; it falls back to an empty string
                // when the context is null, the key is missing, a read throws or getString returns
                // null.
                var zikars = fragment.context?.let {
                    try {
                        val sharedPreferences =
                                it.getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE)
                        try {
                            if (sharedPreferences.contains("ziker_name")) {
                                sharedPreferences.getString("ziker_name", "")
                            } else {
                                ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    } catch (e: Exception) {
                        ""
                    }
                } ?: ""
                dialogBinding.tvDhikarName.text = zikars
                dialogBinding.editTextZikarCount.addTextChangedListener(EmptyTextWatcher())
                // Only the cancel button gets a listener here: DismissDialogClickListener with
                // action 4 on this dialog.
                dialogBinding.buttonCancel.setOnClickListener(DismissDialogClickListener(zikarDialog, 4))
            }

            3 -> {
                view!!.findNavController().run {
                    var currentNavigationFragment =
                            fragment.findNavController().currentDestination?.id
                    // Navigates only while tasbeehFragment is the current destination, the one the
                    // action id starts from.
                    if (currentNavigationFragment == R.id.tasbeehFragment) {
                        (fragment.activity as MainActivity).navigateToNextScreen(R.id.action_tasbeehFragment_to_tasbeehThemeFragment)
                    }

                }
            }

            else -> {
                view!!.findNavController().run {
                    val sharedPreferences =
                            fragment.requireActivity().getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE)
                    // A missing key or a read error both count as 0, which skips the continue
                    // dialog.
                    var contedValue = try {
                        if (sharedPreferences.contains("contedValue")) {
                            sharedPreferences.getInt("contedValue", 0)
                        } else {
                            0
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }

                    if (contedValue != 0) {
                        val dialogBinding =
                                ContinuPreviousTimeDialogBinding.inflate(fragment.layoutInflater)
                        val contineDialog = Dialog(fragment.requireContext())

                        contineDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        contineDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        contineDialog.setContentView(dialogBinding.root)
                        contineDialog.create()
                        contineDialog.show()
                        var lastCountTapValue = contineDialog.context
                        val sharedPreferences2 =
                                lastCountTapValue.getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE)
                        // Reads the same key from the same file again through the dialog's
                        // context, so it yields the same number as above.
                        var contedValue = try {
                            if (sharedPreferences2.contains("contedValue")) {
                                sharedPreferences2.getInt("contedValue", 0)
                            } else {
                                0
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                        // Stored as seconds: a saved 5 makes the text read 5 and, if continue is
                        // pressed, DialogActionListener action 4 taps every 5000 ms.
                        fragment.lastTapTime = contedValue.toLong()

                        dialogBinding.tvPreviousCount.text = fragment.resources.getString(
                            R.string.your_previous_count_speed_was_second,
                            fragment.lastTapTime.toString()
                        )
                        // Change maps to action 3, which calls showAutoCountDialog; continue maps
                        // to action 4, the loop branch; both dismiss this dialog.
                        dialogBinding.buttonChange.setOnClickListener(
                            DialogActionListener(
                                contineDialog,
                                fragment,
                                3
                            )
                        )
                        dialogBinding.buttonContine.setOnClickListener(
                            DialogActionListener(
                                contineDialog,
                                fragment,
                                4
                            )
                        )
                    } else {
                        // With no saved speed, the click goes straight to the fragment's own
                        // dialog.
                        fragment.showAutoCountDialog()
                    }

                }
            }
        }

    }
}
