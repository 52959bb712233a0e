/*
 * Handles the calendar screen's tab and month-arrow taps, with the constructor's mode choosing the
 * action. Modes 0 and 1 set the fragment's calendarMode to 2 and 1 respectively, rebuild it
 * through setupViews and swap the filled and outlined tab styles. Mode 2 steps calendarInstance
 * back one month and any other mode steps it forward, each followed by populateDays. Mode 0 asks
 * the host for an interstitial ad on every click, while mode 1 does so only when the mode actually
 * changed.
 */
package app.qibla.handlers

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.activities.MainActivity
import com.melrozo.qibladirection.fragment.calendarFragment

class CalendarTabClickListener(private val calendarFragment: calendarFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Tapping the tab that is already active skips setupViews and the restyling, so
                // the views are not rebuilt.
                if (calendarFragment.calendarMode != 2) {
                    calendarFragment.calendarMode = 2
                    calendarFragment.setupViews()

                    calendarFragment.binding.tvCalendarModeTwo.setBackgroundResource(R.drawable.bg_compass)
                    calendarFragment.binding.tvCalendarModeTwo.setTextColor(Color.WHITE)
                    calendarFragment.binding.tvCalendarModeOne.setBackgroundResource(R.drawable.bg_calender_stroke)

                    // requireContext throws if the fragment has been detached by the time of the
                    // click.
                    calendarFragment.binding.tvCalendarModeOne.setTextColor(ContextCompat.getColor(calendarFragment.requireContext(), R.color.hintcolor))
                }
                if(calendarFragment.activity != null){
                    (calendarFragment.activity as MainActivity).showIntertitialAd()
                }
            }
            1 -> {
                if (calendarFragment.calendarMode != 1) {
                    calendarFragment.calendarMode = 1
                    calendarFragment.setupViews()

                    calendarFragment.binding.tvCalendarModeOne.setBackgroundResource(R.drawable.bg_compass)
                    calendarFragment.binding.tvCalendarModeOne.setTextColor(Color.WHITE)
                    calendarFragment.binding.tvCalendarModeTwo.setBackgroundResource(R.drawable.bg_calender_stroke)

                    calendarFragment.binding.tvCalendarModeTwo.setTextColor(ContextCompat.getColor(calendarFragment.requireContext(), R.color.hintcolor))
                    if(calendarFragment.activity != null){
                        (calendarFragment.activity as MainActivity).showIntertitialAd()
                    }
                }
            }

            2 -> {
                // populateDays runs after each step so the day grid shows the month that
                // calendarInstance now holds.
                calendarFragment.calendarInstance.previousMonth()
                calendarFragment.populateDays()
            }

            else -> {
                calendarFragment.calendarInstance.nextMonth()
                calendarFragment.populateDays()
            }
        }
    }
}
