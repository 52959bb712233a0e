package app.location

import android.location.Address
import app.nativeads.NativeAdLoader
import app.solar.CalculationMethods
import common.CITY
import forecast.ForecastListener
import keys.LocationKeys
import notifications.NotificationScheduler

/**
 * Hands a looked-up place to the tracker (kind 0): its city and country, today's prayer times
 * there by the country's method, and the offset label; sets the alarms again; then tells the tracker's screen.
 */
class LocationForecastListener(private val kind: Int, private val tracker: LocationTracker) : ForecastListener {

    override fun onForecast(address: Address) {
        val country = address.countryName ?: ""
        // Prefers locality, then admin area, then an empty label.
        tracker.statusText = address.locality ?: address.adminArea ?: ""
        tracker.detailText = country
        tracker.valueText = LocationKeys.getCurrentTimezoneOffset(country)
        // Reads the tracker's coordinates, so they must be set before this callback runs.
        tracker.callback = CalculationMethods.computeTimes(tracker.latitude, tracker.longitude, country)
        NativeAdLoader.putString(tracker.context, CITY, tracker.statusText)
        NativeAdLoader.putString(tracker.context, LocationKeys.TIME_ZONE, country)
        // The enabled alarms are set again by the country's method (only while the notifications switch is on)
        NotificationScheduler.scheduleAlarms(tracker.context)
        // Told last, after texts, times and alarms are set; with no state, nobody is told.
        tracker.state?.onLocationChanged()
    }

    override fun onError(th: Throwable) {
        tracker.state?.onLocationUnavailable()
    }
}
