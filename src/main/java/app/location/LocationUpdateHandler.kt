package app.location

import android.location.Address
import forecast.ForecastListener
import keys.LocationKeys

/**
 * Takes a qibla screen's place request (kind 1 arrow, 3 map): the place found is kept as the
 * last known one. The screen itself is told by the tracker, so nothing calls it back here.
 */
class LocationUpdateHandler(private val kind: Int, private val screen: LocationCallback) : ForecastListener {

    override fun onForecast(address: Address) {
        // A missing locality or country is stored as an empty string, overwriting the earlier
        // place.
        LocationKeys.locality = address.locality ?: ""
        LocationKeys.country = address.countryName ?: ""
    }

    override fun onError(th: Throwable) {
    }
}
