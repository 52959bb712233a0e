package forecast

import android.location.Address
import android.location.Geocoder
import app.core.AppContext
import java.util.Locale
import java.util.concurrent.Callable

/** Looks up the address (city, country) of a place; without a match, an address of the bare coordinates. */
class ForecastRequest(val context: AppContext, val latitude: Double, val longitude: Double) : Callable<Address> {

    override fun call(): Address {
        val found = try {
            // Asks for at most one result, in English whatever the device locale.
            Geocoder(context.context, Locale.ENGLISH).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            // Any lookup failure falls back to the coordinates-only address instead of
            // propagating.
            null
        }
        return found ?: Address(Locale.ENGLISH).apply {
            latitude = this@ForecastRequest.latitude
            longitude = this@ForecastRequest.longitude
        }
    }
}
