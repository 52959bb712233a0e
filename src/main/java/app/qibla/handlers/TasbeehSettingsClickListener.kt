/*
 * Handles the tasbeeh screen's settings and counter controls, with each instance fixed to one
 * action number. The vibration and sound toggles flip the fragment's flag, swap a pair of bound
 * image views and write the flag under vibration or sound in qibla_finder_prefs. The two theme
 * actions only restyle views and persist nothing. Reset opens a confirmation dialog whose buttons
 * reuse DialogActionListener, and decrement lowers the counter. Stop undoes the view swap made
 * when DialogActionListener starts auto counting, then cancels the shared timerJob.
 */
package app.qibla.handlers

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.findNavController
import com.melrozo.direction.qibladirection.R
import com.melrozo.direction.qibladirection.databinding.FragmentTasbeehBinding
import com.melrozo.direction.qibladirection.databinding.ResetDialogueLayoutBinding
import com.melrozo.qibladirection.activities.MainActivity
import com.melrozo.qibladirection.fragment.tasbeehFragment

class TasbeehSettingsClickListener(val fragment: tasbeehFragment, val binding: FragmentTasbeehBinding, val action: Int) : View.OnClickListener {

    /**
     * Argument order swapped; both orders build the same listener.
     */
    constructor(binding: FragmentTasbeehBinding, fragment: tasbeehFragment, action: Int) : this(fragment, binding, action)

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // As in the other listeners, the navigation lookup throws when the view is null or
                // has no navigation host; action 1 is the one branch that skips it.
                view!!.findNavController().run {
                    fragment.vibrationEnabled = true
                    (binding.q as ImageView).visibility = View.VISIBLE
                    (binding.r as ImageView).visibility = View.GONE

                    val sharedPreferences =
                            fragment.requireActivity().getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE)
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so a later read in this process sees the new flag.
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("vibration", fragment.vibrationEnabled)
                    editor.apply()
                    // Actions 0, 1, 4, 5, 7 and the default call showIntertitialAd, and only while
                    // the fragment is attached to an activity.
                    if (fragment.activity != null) {
                        (fragment.activity as MainActivity).showIntertitialAd()
                    }
                }
            }

            1 -> {
                fragment.soundEnabled = true

                (binding.n as ImageView).visibility = View.VISIBLE
                (binding.m as ImageView).visibility = View.GONE

                val sharedPreferences =
                        fragment.requireActivity().getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putBoolean("sound", fragment.soundEnabled)
                editor.apply()
                if (fragment.activity != null) {
                    (fragment.activity as MainActivity).showIntertitialAd()
                }
            }

            2 -> {
                view!!.findNavController().run {
                    // The dialog opens only when the shown count is neither blank nor 0; for
                    // example 12 opens it, while 0 shows the toast instead.
                    if ((binding.s as TextView).text.toString() != "" && (binding.s as TextView).text.toString() != "0") {
                        val dialogBinding = ResetDialogueLayoutBinding.inflate(fragment.layoutInflater)

                        val resetDialog = Dialog(fragment.requireContext())

                        resetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // requestWindowFeature has to precede setContentView, or Android throws.
                        resetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        resetDialog.setContentView(dialogBinding.root)
                        resetDialog.create()
                        resetDialog.show()
                        // Yes is action 0, which zeroes the counter and its text; No is action 1,
                        // which only dismisses. The two use different constructors with the same
                        // result.
                        dialogBinding.buttonYes.setOnClickListener(DialogActionListener(fragment, resetDialog, 0))
                        dialogBinding.buttonNo.setOnClickListener(DialogActionListener(resetDialog, fragment, 1))


                    } else {
                        Toast.makeText(fragment.requireContext(), "Enter Some Counts!", Toast.LENGTH_SHORT)
                                .show()
                    }

                }
            }

            3 -> {
                view!!.findNavController().run {
                    // Never goes below zero: 1 becomes 0, and 0 stays 0 while the text is still
                    // rewritten.
                    if (fragment.counter > 0) {
                        fragment.counter = fragment.counter - 1
                    }
                    (binding.s as TextView).text = "${fragment.counter}"

                }
            }

            4 -> {
                // Actions 4 and 5 mirror each other, swapping i and j, the background drawable of
                // s, the visibility of v and the text color of u between dark and light; nothing
                // here saves the choice to preferences.
                view!!.findNavController().run {
                    (binding.i as ImageView).visibility = View.GONE
                    (binding.j as ImageView).visibility = View.VISIBLE
                    (binding.s as TextView).setBackgroundResource(R.drawable.tasbeeh_count_bg_dark)
                    (binding.v as View).visibility = View.VISIBLE
                    (binding.u as TextView).setTextColor(Color.WHITE)
                    if (fragment.activity != null) {
                        (fragment.activity as MainActivity).showIntertitialAd()
                    }
                }
            }

            5 -> {
                view!!.findNavController().run {
                    (binding.j as ImageView).visibility = View.GONE
                    (binding.i as ImageView).visibility = View.VISIBLE
                    (binding.s as TextView).setBackgroundResource(R.drawable.tasbeeh_count_bg_light)
                    (binding.v as View).visibility = View.GONE
                    (binding.u as TextView).setTextColor(Color.BLACK)
                    if (fragment.activity != null) {
                        (fragment.activity as MainActivity).showIntertitialAd()
                    }
                }
            }

            6 -> {
                view!!.findNavController().run {
                    (binding.l as ImageView).visibility = View.VISIBLE
                    (binding.o as ImageView).visibility = View.GONE
                    // Stops the fragment's media player if one exists, then cancels the auto count
                    // job so onTasbeehTap stops repeating.
                    fragment.mediaPlayer?.stop()
                    fragment.timerJob?.cancel()
                }
            }
            7 -> {
                view!!.findNavController().run {
                    // Action 7 and the default branch are the off halves of actions 1 and 0,
                    // writing false under the same keys.
                    fragment.soundEnabled = false
                    (binding.n as ImageView).visibility = View.GONE
                    (binding.m as ImageView).visibility = View.VISIBLE

                    val sharedPreferences =
                            fragment.requireActivity().getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("sound", fragment.soundEnabled)
                    editor.apply()
                    if (fragment.activity != null) {
                        (fragment.activity as MainActivity).showIntertitialAd()
                    }
                }
            }
            else -> {
                view!!.findNavController().run {
                    fragment.vibrationEnabled = false
                    (binding.q as ImageView).visibility = View.GONE
                    (binding.r as ImageView).visibility = View.VISIBLE
                    val sharedPreferences =
                            fragment.requireActivity().getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("vibration", fragment.vibrationEnabled)
                    editor.apply()
                    if (fragment.activity != null) {
                        (fragment.activity as MainActivity).showIntertitialAd()
                    }
                }
            }
        }
    }
}
