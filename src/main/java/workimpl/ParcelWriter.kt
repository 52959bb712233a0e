/*
 * Reads the previous alarm list and the saved coordinates, computes prayer times for today and
 * tomorrow, and builds one PrayerState per prayer with a formatted time and exact trigger millis.
 * The list is written back under the key it was read from and is also returned.
 */
package workimpl

import android.content.Context
import app.nativeads.NativeAdLoader
import app.notification.PrayerState
import app.serialization.AlarmSerializer
import app.solar.CalculationMethods
import calendar.CalendarDate
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.utils.SharedPrefManager
import keys.LocationKeys
import java.util.Calendar

/** Rewrites the stored prayer alarm list: each prayer's next time at the stored place, keeping its on/off choice. */
object ParcelWriter {
    private val NAMES = intArrayOf(R.string.fajar, R.string.sunrise, R.string.dhuhar, R.string.asar, R.string.maghrib, R.string.isha)

    @JvmStatic
    fun writeAll(context: Context): List<PrayerState> {
        val prefs = NativeAdLoader.getPrefs(context)
        // Enabled flags are matched by list position, so stored entry i must be the same prayer as
        // NAMES[i]; with no stored list, or a shorter one, the prayer defaults to on.
        val old = if (prefs.contains("AlarmNotification")) SharedPrefManager.getPrefArrayListNotificationModel(context) else null
        var lat = NativeAdLoader.getDouble(context, LocationKeys.LATITUDE)
        var lng = NativeAdLoader.getDouble(context, LocationKeys.LONGITUDE)
        var country = NativeAdLoader.readString(context, LocationKeys.TIME_ZONE)
        // Only an exact 0.0, 0.0 pair counts as no stored place.
        if (lat == 0.0 && lng == 0.0) {
            // No place known yet: Mecca, as the salah screen does
            lat = 21.4225
            lng = 39.8262
            country = "saudi arabia"
        }
        val now = Calendar.getInstance()
        val tomorrow = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }
        val today = CalculationMethods.computeTimesForDate(dateOf(now), lat, lng, country)
        val next = CalculationMethods.computeTimesForDate(dateOf(tomorrow), lat, lng, country)
        // Minutes since midnight, e.g. 13:05 gives 13 * 60 + 5 = 785.
        val minuteNow = now[Calendar.HOUR_OF_DAY] * 60 + now[Calendar.MINUTE]
        val list = NAMES.indices.map { i ->
            val time = today.times[i]
            // A prayer whose time has come today is kept at tomorrow's time, on tomorrow
            val passed = time.hour * 60 + time.minute <= minuteNow
            // A prayer at the current minute counts as passed: Dhuhr at 12:30 with minuteNow 750
            // gets tomorrow's Dhuhr time on tomorrow's date.
            val day = if (passed) tomorrow else now
            val at = if (passed) next.times[i] else time
            PrayerState(context.getString(NAMES[i]), LocationKeys.getNameTimeInAm(at.toString(), null), old?.getOrNull(i)?.enabled ?: true).apply {
                alarmAt = (day.clone() as Calendar).apply {
                    set(Calendar.HOUR_OF_DAY, at.hour)
                    set(Calendar.MINUTE, at.minute)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
            }
        }
        prefs.edit().putString("AlarmNotification", AlarmSerializer().serialize(list)).apply()
        return list
    }

    /**
     * Calendar.MONTH is zero-based, so January (0) becomes month 1.
     */
    private fun dateOf(calendar: Calendar) =
        CalendarDate(calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.MONTH] + 1, calendar[Calendar.YEAR], null)
}
