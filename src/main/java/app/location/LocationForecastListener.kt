package app.location

import forecast.ForecastListener
import forecast.ForecastRequest

/** Hands a finished request's place and times to the tracker (kind 0) and tells its screen. */
class LocationForecastListener(private val kind: Int, private val tracker: LocationTracker) : ForecastListener {

    override fun onForecast(forecast: ForecastRequest.Forecast) {
        tracker.callback = forecast.times
        tracker.statusText = forecast.city
        tracker.detailText = forecast.country
        tracker.valueText = forecast.gmtOffset
        tracker.state?.onLocationChanged()
    }

    override fun onError(error: Throwable) {
        tracker.state?.onLocationUnavailable()
    }
}
