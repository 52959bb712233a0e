/*
 * Keeps at most one loaded interstitial. loadSplash requests one and stores it when the load
 * succeeds. show either displays the stored ad once, or runs the callback at once and starts
 * another load when no ad is ready or ads are not allowed.
 */
package app.ads.ui

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import y.canShowAds

/** Loads the interstitial ad and shows it when one is ready. */
class InterstitialAdHelper {
    private var interstitial: InterstitialAd? = null

    fun loadSplash(activity: Activity, canShow: Boolean) {
        // Skips the request when ads are not allowed and leaves any stored ad in place.
        if (!canShow) return
        InterstitialAd.load(activity, AD_UNIT, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitial = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                interstitial = null
            }
        })
    }

    /** Shows the ad when one is loaded; the callback runs when it closes, or at once without one. */
    fun show(activity: Activity, callback: InterstitialAdCallback?) {
        val ad = interstitial
        if (ad == null || !canShowAds(activity)) {
            callback?.onAdDismissedFullScreenContent()
            // Checks canShowAds again, so a new load starts only while ads are allowed.
            loadSplash(activity, canShowAds(activity))
            return
        }
        // Cleared before showing, so a second call cannot show the same ad twice; that call takes
        // the no-ad path and reloads.
        interstitial = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                callback?.onAdDismissedFullScreenContent()
            }
        })
        ad.show(activity)
    }

    fun showAd(activity: Activity, callback: InterstitialAdCallback?) = show(activity, callback)

    private companion object {
        const val AD_UNIT = "interstitial"
    }
}
