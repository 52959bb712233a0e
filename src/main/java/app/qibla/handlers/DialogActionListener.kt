/*
 * Handles the buttons of dialogs opened over the tasbeeh screen, with one behaviour chosen by the
 * action number fixed at construction. Every branch closes its dialog. Depending on the action it
 * also resets the fragment's counter, cancels or starts the fragment's repeating timerJob, or
 * reopens the auto count dialog. The fragment's counter, lastTapTime and timerJob are therefore
 * shared with the other click listeners.
 */
package app.qibla.handlers

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melrozo.qibladirection.activities.MainActivity
import com.melrozo.qibladirection.fragment.tasbeehFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DialogActionListener(
    val fragment: tasbeehFragment,
    val dialog: Dialog,
    val action: Int
) : View.OnClickListener {

    /**
     * Same listener with the first two arguments swapped; callers build it both ways.
     */
    constructor(dialog: Dialog, fragment: tasbeehFragment, action: Int) : this(fragment, dialog, action)

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.counter = 0
                (fragment.binding.s as TextView).text = "${fragment.counter}"
                dialog.dismiss()
                if (fragment.activity != null) {
                    (fragment.activity as MainActivity).showIntertitialAd()
                }
            }

            1 -> {
                dialog.dismiss()
                if (fragment.activity != null) {
                    (fragment.activity as MainActivity).showIntertitialAd()
                }
            }

            2 -> {
                dialog.dismiss()
                // Stops an auto count loop started by the default branch; a null job is skipped.
                fragment.timerJob?.cancel()
            }

            3 -> {
                fragment.showAutoCountDialog()
                dialog.dismiss()
            }

            else -> {
                var contedValue = fragment.lastTapTime.toString()
                if (contedValue.isNotEmpty()) {
                    // lastTapTime is in seconds; for example 3 gives a 3000 ms pause between taps,
                    // with the first tap made at once.
                    var delay = contedValue.toLong() * 1000
                    // Cancelling first keeps at most one loop running when the dialog is confirmed
                    // again.
                    fragment.timerJob?.cancel()
                    // Repeats the tap automatically until the job is cancelled
                    fragment.timerJob = CoroutineScope(Dispatchers.Main).launch {
                        while (isActive) {
                            fragment.onTasbeehTap()
                            delay(delay)
                        }
                    }
                }
                // The loop keeps running after the dialog closes; TasbeehSettingsClickListener
                // action 6 swaps l and o back and cancels it.
                dialog.dismiss()
                (fragment.binding.l as ImageView).visibility = View.GONE
                (fragment.binding.o as ImageView).visibility = View.VISIBLE
            }
        }
    }
}
