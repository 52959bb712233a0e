/*
 * Passes native ad load results on to the rest of the app. A successful load calls the app-level
 * adLoadCallback when one is set. Both success and failure clear NativeAdLoader's shared
 * nativeAdLoading flag.
 */
package app.ads.ui

import android.app.Activity
import android.util.Log
import com.melrozo.qibladirection.utils.QiblaFinderApp
import com.google.android.gms.ads.AdListener as AdEventListener
import com.google.android.gms.ads.LoadAdError as AdLoadError
import app.nativeads.NativeAdLoader

class NativeAdListener(val activity: Activity) : AdEventListener() {
    override fun onAdLoaded() {
        if ((activity.applicationContext as QiblaFinderApp).adLoadCallback != null) {
            (activity.applicationContext as QiblaFinderApp).adLoadCallback!!.onAdLoaded()
        }
        // The flag is cleared after the callback runs, so the callback still sees it set.
        NativeAdLoader.nativeAdLoading = false
        Log.d("TAG_ad-", "loadNativeAd: loaded called ")
    }

    override fun onAdFailedToLoad(error: AdLoadError) {
        NativeAdLoader.nativeAdLoading = false
        Log.d("TAG_ad-", "loadNativeAd: failled ${error.message}")

    }

}
