package tasks

import app.qibla.handlers.CountdownTimerTick
import app.nativeads.NativeAdLoader
import app.solar.CalculationMethods
import com.melrozo.qibladirection.fragment.RamzanCalendar
import keys.LocationKeys
import java.util.Calendar

/**
 * Starts the Ramadan screen's countdown (kind 5) to the next sehri or iftar, at the place of the screen's
 * location provider (the device's last fix), by the method of the country stored for the place. Once both of
 * today's have passed, it counts down to tomorrow's sehri, taken as today's sehri time a day later.
 */
class StartTask(private val kind: Int, private val owner: RamzanCalendar) : Runnable {
    override fun run() {
        // The screen's location must be set before this runs, because !! throws otherwise.
        val place = owner.locationProvider!!
        val times = CalculationMethods.computeTimes(place.latitude, place.longitude,
            NativeAdLoader.readString(owner.context, LocationKeys.TIME_ZONE) ?: "")
        val now = Calendar.getInstance()
        // The order matters, since the first time still ahead wins; at 21:00 with tomorrow's sehri
        // at 04:30, the countdown is 7h30m.
        for ((day, time) in listOf(0 to times.sehriTime(), 0 to times.iftarTime(), 1 to times.sehriTime())) {
            val at = (now.clone() as Calendar).apply {
                add(Calendar.DAY_OF_MONTH, day)
                set(Calendar.HOUR_OF_DAY, time.hour)
                set(Calendar.MINUTE, time.minute)
                set(Calendar.SECOND, 0)
            }
            if (at.after(now)) {
                // The previous timer is cancelled, so two countdowns never tick at once.
                owner.countDownTimer?.cancel()
                owner.countDownTimer = CountdownTimerTick(at.timeInMillis - now.timeInMillis, owner, 1)
                owner.countDownTimer!!.start()
                return
            }
        }
    }
}
