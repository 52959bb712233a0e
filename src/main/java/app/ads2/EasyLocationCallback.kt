package app.ads2

import android.location.Location

/** The events of a location request. */
interface EasyLocationCallback {
    fun locationOn()

    fun currentLocation(location: Location)

    /**
     * Also sent when no provider is enabled or the permission is refused.
     */
    fun locationCancelled()
}
