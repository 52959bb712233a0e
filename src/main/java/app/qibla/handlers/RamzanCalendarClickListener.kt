/*
 * Routes the Ramzan calendar screen's taps through MainActivity's navigateToNextScreen: mode 0
 * opens the calendar fragment and any other mode opens the Ramzan dua fragment.
 */
package app.qibla.handlers

import android.view.View
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.activities.MainActivity
import com.melrozo.qibladirection.fragment.RamzanCalendar

class RamzanCalendarClickListener(private val ramzanCalendar: RamzanCalendar, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The let does not skip a null activity, so the click needs the fragment to be
                // hosted by a MainActivity.
                ramzanCalendar.activity.let {
                    (it as MainActivity).navigateToNextScreen(R.id.action_ramzanCalendar_to_calendarFragment)
                }
            }

            else -> { // dua
                ramzanCalendar.activity.let {
                    (it as MainActivity).navigateToNextScreen(R.id.action_ramzanCalendar_to_ramzanDuaFragment)
                }
            }
        }
    }
}
