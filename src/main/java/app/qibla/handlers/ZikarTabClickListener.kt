/*
 * Handles the zikar screen's controls by mode. Mode 0 navigates to the tasbeeh fragment. Mode 1
 * and any other mode act as a two-tab toggle: each marks the tapped view with the filled
 * background, resets the other tab's background and passes a new DefaultZikarFragment or
 * SaveZikarFragment to addFragment.
 */
package app.qibla.handlers

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.activities.MainActivity
import com.melrozo.qibladirection.fragment.DefaultZikarFragment
import com.melrozo.qibladirection.fragment.SaveZikarFragment
import com.melrozo.qibladirection.fragment.ZikarFragment

class ZikarTabClickListener(private val zikarFragment: ZikarFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                zikarFragment.activity.let {
                    (it as MainActivity).navigateToNextScreen(R.id.action_zikarFragment_to_tasbeehFragment)
                }
            }

            1 -> { // listen default
                // The tapped view is cast to TextView, so these two modes must be set only on the
                // tab text views.
                val tvDefault = view as TextView
                tvDefault.setBackgroundResource(R.drawable.bg_compass)
                tvDefault.setTextColor(Color.parseColor("#FFFFFF"))

                val tvDone = zikarFragment.binding.tvCustom

                tvDone.setBackgroundResource(R.drawable.bg_without_stroke)
                // Both tabs keep white text; only the background marks which one is selected.
                tvDone.setTextColor(Color.parseColor("#FFFFFF"))

                // A new fragment instance is created on every tap, including taps on the tab
                // already shown.
                zikarFragment.addFragment(DefaultZikarFragment())
            }

            else -> { // listen save
                val tvDefault = view as TextView
                tvDefault.setBackgroundResource(R.drawable.bg_compass)
                tvDefault.setTextColor(Color.parseColor("#FFFFFF"))

                val tvDone = zikarFragment.binding.tvDefaultZikarList

                tvDone.setBackgroundResource(R.drawable.bg_without_stroke)
                tvDone.setTextColor(Color.parseColor("#FFFFFF"))

                zikarFragment.addFragment(SaveZikarFragment())
            }
        }

    }
}
