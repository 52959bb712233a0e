package keys

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Preference keys of the place, and the helpers that format its times. */
object LocationKeys {
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val KEY_LATITUDE = LATITUDE
    const val KEY_LONGITUDE = LONGITUDE

    /** Shows today's hijri date, e.g. "12 Jumada II 1448 AH". */
    @JvmStatic
    fun applyDateStyle(view: TextView) {
        view.text = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH).format(HijrahDate.now()) + " AH"
    }

    /** The tile titles are drawn bold. */
    @JvmStatic
    fun applyFont(context: Context, view: TextView) {
        view.setTypeface(view.typeface, Typeface.BOLD)
    }

    /** The last place the Ramadan calendar found, kept for when no location is available. */
    @JvmField var locality: String = ""
    @JvmField var country: String = ""
    @JvmField var latitude: String = "0.0"
    @JvmField var longitude: String = "0.0"

    /** The last compass heading, in degrees. */
    var currentDegree: Float = 0f

    /** The device's current offset from GMT in hours; the times are computed in the device's zone. */
    @JvmStatic
    fun getCurrentTimezoneOffset(country: String?): String {
        val zone = java.util.TimeZone.getDefault()
        return (zone.getOffset(System.currentTimeMillis()) / 3600000.0).toString()
    }

    /** A 24-hour "HH:mm" time as "hh:mm am" / "hh:mm pm". */
    @JvmStatic
    fun getNameTimeInAm(time: String, offset: String): String {
        val parsed = java.text.SimpleDateFormat("HH:mm", java.util.Locale.US).parse(time)!!
        return java.text.SimpleDateFormat("hh:mm a", java.util.Locale.US).format(parsed).lowercase()
    }
}
