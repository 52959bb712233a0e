package app.location

import forecast.ForecastListener
import forecast.ForecastRequest
import keys.LocationKeys

/**
 * Takes a qibla screen's place request (kind 1 arrow, 3 map): the place found is kept as the
 * last known one. The screen itself is told by the tracker, so nothing calls it back here.
 */
class LocationUpdateHandler(private val kind: Int, private val screen: LocationCallback) : ForecastListener {

    override fun onForecast(forecast: ForecastRequest.Forecast) {
        LocationKeys.locality = forecast.city
        LocationKeys.country = forecast.country
    }

    override fun onError(error: Throwable) {
    }
}
