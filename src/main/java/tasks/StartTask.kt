package tasks

import app.qibla.handlers.CountdownTimerTick
import app.nativeads.NativeAdLoader
import app.solar.CalculationMethods
import com.melrozo.qibladirection.fragment.RamzanCalendar
import keys.LocationKeys
import java.util.Calendar

/**
 * Starts the Ramadan screen's countdown (kind 5) to the next sehri or iftar of today, at the place
 * of the screen's location provider (the device's last fix), by the method of the country stored for the place.
 */
class StartTask(private val kind: Int, private val owner: RamzanCalendar) : Runnable {
    override fun run() {
        val place = owner.locationProvider!!
        val times = CalculationMethods.computeTimes(place.latitude, place.longitude,
            NativeAdLoader.readString(owner.context, LocationKeys.TIME_ZONE) ?: "")
        val now = Calendar.getInstance()
        for (time in listOf(times.sehriTime(), times.iftarTime())) {
            val at = (now.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, time.hour)
                set(Calendar.MINUTE, time.minute)
                set(Calendar.SECOND, 0)
            }
            if (at.after(now)) {
                owner.countDownTimer?.cancel()
                owner.countDownTimer = CountdownTimerTick(at.timeInMillis - now.timeInMillis, owner, 1)
                owner.countDownTimer!!.start()
                return
            }
        }
    }
}
