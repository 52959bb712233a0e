package app.location

/** Told when the tracker has a place and its prayer times, or could not get them. */
interface LocationCallback {
    fun onLocationChanged()

    /**
     * Called instead of onLocationChanged when the place or its times cannot be had.
     */
    fun onLocationUnavailable()
}
