package app.ads2

import android.content.Context
import android.widget.TextView
import app.nativeads.NativeAdLoader
import keys.LocationKeys
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/** The arrow screen's compass helper, injected by type: keeps the qibla bearing and shows the distance to the Kaaba. */
class CompassCalculator(val context: Context) {
    /** The qibla bearing from the current place, degrees clockwise from north. */
    var qiblaDegree: Float = 0f

    /**
     * Kept in memory only; a new calculator reads 0 until a value is saved.
     */
    fun saveCompassValue(degree: Float) {
        qiblaDegree = degree
    }

    /** Shows the great-circle distance from the saved place to the Kaaba, in km. */
    fun bindDistanceView(view: TextView) {
        val km = distanceToKaaba(
            NativeAdLoader.getDouble(context, LocationKeys.LATITUDE),
            NativeAdLoader.getDouble(context, LocationKeys.LONGITUDE)
        )
        // Rounded to whole km: 1234.6 shows "1235 KM".
        view.text = "${km.roundToInt()} KM"
    }

    fun bindView(view: TextView) = bindDistanceView(view)

    companion object {
        @JvmStatic
        fun distanceToKaaba(latitude: Double, longitude: Double): Double {
            // Haversine formula; 21.422487, 39.826206 are the Kaaba's latitude and longitude in
            // degrees.
            val dLat = Math.toRadians(21.422487 - latitude)
            val dLng = Math.toRadians(39.826206 - longitude)
            val h = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(latitude)) * cos(Math.toRadians(21.422487)) * sin(dLng / 2) * sin(dLng / 2)
            // 6371 km is Earth's mean radius; the Kaaba's own coordinates give 0.
            return 2 * 6371.0 * asin(sqrt(h))
        }
    }
}
