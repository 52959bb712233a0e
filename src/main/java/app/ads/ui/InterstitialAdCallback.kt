package app.ads.ui

/** Told when the interstitial is closed, or at once when there is none to show. */
interface InterstitialAdCallback {
    /**
     * Also called when no ad was shown, so do not assume an ad appeared.
     */
    fun onAdDismissedFullScreenContent()
}
