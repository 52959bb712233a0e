/*
 * Requests location updates from the enabled GPS and network providers and hands every fix to the
 * callback until endUpdates removes this listener. startLocation reports locationOn before it
 * requests updates. It reports locationCancelled when no provider qualifies or when permission is
 * refused.
 */
package app.ads2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/** Asks the device for location fixes and hands each one to the callback until updates end. */
class EasyLocationManager(
    activity: Activity,
    private val requireFineLocation: Boolean,
    private val callback: EasyLocationCallback
) : LocationListener {
    private val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @SuppressLint("MissingPermission")
    fun startLocation() {
        // With requireFineLocation only GPS qualifies. For example, with GPS off and network on, a
        // fine request ends in locationCancelled, while a coarse one uses the network.
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { (!requireFineLocation || it == LocationManager.GPS_PROVIDER) && locationManager.isProviderEnabled(it) }
        if (providers.isEmpty()) {
            callback.locationCancelled()
            return
        }
        callback.locationOn()
        try {
            // Fixes arrive on the main thread, at least 1000 ms apart, with no minimum distance
            // between them.
            providers.forEach { locationManager.requestLocationUpdates(it, 1000L, 0f, this, Looper.getMainLooper()) }
        } catch (e: SecurityException) {
            // locationOn has already been reported by this point, so the callback receives both
            // events.
            callback.locationCancelled()
        }
    }

    fun endUpdates() {
        locationManager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        callback.currentLocation(location)
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: android.os.Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}
}
