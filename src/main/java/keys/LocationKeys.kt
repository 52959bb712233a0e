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
}
