package common

import keys.LocationKeys
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Preference keys of the place's city and country names. */
const val CITY = "city"
/**
 * Shares its key with LocationKeys.TIME_ZONE, so both read the same stored value.
 */
const val COUNTRY = LocationKeys.TIME_ZONE

/** An "hh:mm a" time moved by the given minutes, e.g. "11:58 PM".shiftTime(5) is "12:03 AM". */
fun String.shiftTime(minutes: Int): String {
    // Locale.US keeps AM and PM parseable whatever the device language.
    val sdf = SimpleDateFormat("hh:mm a", Locale.US)
    // Text not in "hh:mm a" form throws ParseException.
    val calendar = Calendar.getInstance().apply { time = sdf.parse(this@shiftTime)!! }
    // Negative minutes move back, e.g. "12:03 AM".shiftTime(-5) is "11:58 PM".
    calendar.add(Calendar.MINUTE, minutes)
    return sdf.format(calendar.time)
}
