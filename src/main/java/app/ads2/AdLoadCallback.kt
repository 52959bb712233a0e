package app.ads2

/** Told when a native ad has been loaded. */
interface AdLoadCallback {
    /**
     * Carries no ad and no error; only success is reported.
     */
    fun onAdLoaded()
}
