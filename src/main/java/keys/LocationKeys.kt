package keys

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import java.text.SimpleDateFormat
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

/** Preference keys of the place, and the helpers that format its times. */
object LocationKeys {
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    /**
     * Aliases: both names read and write the same preferences.
     */
    const val KEY_LATITUDE = LATITUDE
    const val KEY_LONGITUDE = LONGITUDE

    /** The place's country, which picks the calculation method (CalculationMethods.methodForCountry). */
    const val TIME_ZONE = "country"

    /** The last place the Ramadan calendar found, kept for when no location is available. */
    @JvmField var locality: String = ""
    @JvmField var country: String = ""
    /**
     * Kept as strings, so callers parse them; the default "0.0" still parses as a number.
     */
    @JvmField var latitude: String = "0.0"
    @JvmField var longitude: String = "0.0"

    /** The last compass heading, in degrees. */
    var currentDegree: Float = 0f

    /** Shows today's hijri date, e.g. "12 Jumada II 1448 AH". */
    @JvmStatic
    fun applyDateStyle(view: TextView) {
        // English month names whatever the device locale; the date follows the JDK's Hijrah
        // calendar.
        view.text = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH).format(HijrahDate.now()) + " AH"
    }

    /**
     * Another name for applyDateStyle.
     */
    @JvmStatic
    fun applyStyle(view: TextView) = applyDateStyle(view)

    /** The tile titles are drawn bold. */
    @JvmStatic
    fun applyFont(context: Context, view: TextView) {
        // Keeps the current typeface's family and only adds bold.
        view.setTypeface(view.typeface, Typeface.BOLD)
    }

    /** The device's current offset from GMT in hours; the times are computed in the device's zone. */
    @JvmStatic
    fun getCurrentTimezoneOffset(country: String?): String =
        (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0).toString()

    /** The offset label kept beside a place's times (as the tracker's valueText), for the device's zone. */
    @JvmStatic
    fun amPmSuffixFor(country: String): String = getCurrentTimezoneOffset(country)

    /** A computed "HH:mm" time as "hh:mm a", e.g. "21:40" is "09:40 PM"; the times are already local, so the offset is not applied. */
    @JvmStatic
    fun getNameTimeInAm(time: String, offset: String?): String =
        SimpleDateFormat("hh:mm a", Locale.US).format(SimpleDateFormat("HH:mm", Locale.US).parse(time)!!)

    /** Milliseconds as "HH:mm:ss", e.g. 3,725,000 is "01:02:05". */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        // Integer division drops the sub-second remainder, e.g. 1,999 ms counts as 1 second.
        val seconds = millis / 1000
        // Hours do not wrap at 24, e.g. 90,000,000 ms is "25:00:00"; negative input prints minus
        // signs.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }
}
