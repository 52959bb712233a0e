package forecast

import android.location.Geocoder
import app.core.AppContext
import app.firebase.PrayerTimes
import app.solar.CalculationMethods
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Callable

/** Looks up the place's city and country and computes today's prayer times there. */
class ForecastRequest(val context: AppContext, val latitude: Double, val longitude: Double) :
    Callable<ForecastRequest.Forecast> {

    class Forecast(val times: PrayerTimes, val city: String, val country: String, val gmtOffset: String)

    override fun call(): Forecast {
        val address = try {
            Geocoder(context.context, Locale.ENGLISH).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        val city = address?.locality ?: address?.adminArea ?: ""
        val country = address?.countryName ?: ""
        val times = CalculationMethods.computeTimes(latitude, longitude, country)
        val offset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0
        return Forecast(times, city, country, offset.toString())
    }
}
