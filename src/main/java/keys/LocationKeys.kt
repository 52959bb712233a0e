package keys

import android.widget.TextView
import org.threeten.bp.LocalDate
import org.threeten.bp.chrono.HijrahDate
import org.threeten.bp.temporal.ChronoField
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Preference keys of the place, and the helpers that format its times. */
object LocationKeys {
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val KEY_LATITUDE = LATITUDE
    const val KEY_LONGITUDE = LONGITUDE

    /** The place's country, which picks the calculation method (CalculationMethods.methodForCountry). */
    const val TIME_ZONE = "country"

    private val HIJRI_MONTHS = arrayOf(
        "Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Thani", "Jumada al-Awwal", "Jumada al-Thani",
        "Rajab", "Shaban", "Ramadan", "Shawwal", "Dhu al-Qadah", "Dhu al-Hijjah"
    )

    /** A computed "HH:mm" time as "hh:mm a", e.g. "21:40" is "09:40 PM"; the times are already local, so the offset is not applied. */
    @JvmStatic
    fun getNameTimeInAm(time: String, offset: String?): String =
        SimpleDateFormat("hh:mm a", Locale.US).format(SimpleDateFormat("HH:mm", Locale.US).parse(time)!!)

    /** The offset label kept beside a place's times (as the tracker's valueText), for the device's zone. */
    @JvmStatic
    fun amPmSuffixFor(country: String): String =
        (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0).toString()

    /** Milliseconds as "HH:mm:ss", e.g. 3,725,000 is "01:02:05". */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /** Shows today's Hijri date in the view, e.g. "12 Ramadan, 1445". */
    @JvmStatic
    fun applyStyle(view: TextView) {
        val today = Calendar.getInstance()
        val hijri = HijrahDate.from(LocalDate.of(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH]))
        view.text = "${hijri[ChronoField.DAY_OF_MONTH]} ${HIJRI_MONTHS[hijri[ChronoField.MONTH_OF_YEAR] - 1]}, ${hijri[ChronoField.YEAR]}"
    }
}
