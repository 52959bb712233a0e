package app.ads.ui

import android.app.Activity
import android.util.Log
import com.melrozo.qibladirection.utils.QiblaFinderApp
import s5.AdEventListener
import s5.AdLoadError
import y.NativeAdLoader

class NativeAdListener(val activity: Activity) : AdEventListener() {
    override fun onAdLoaded() {
        // Preferences may be null. In that case only the loading flag is reset.
        if ((activity.applicationContext as QiblaFinderApp).preferences != null) {
            (activity.applicationContext as QiblaFinderApp).preferences!!.onAdLoaded()
        }
        // The flag is cleared on both load and failure, so it never stays set after either
        // callback.
        NativeAdLoader.nativeAdLoading = false
        Log.d("TAG_ad-", "loadNativeAd: loaded called ")
    }

    override fun onAdFailedToLoad(error: AdLoadError) {
        NativeAdLoader.nativeAdLoading = false
        Log.d("TAG_ad-", "loadNativeAd: failled ${error.message}")

    }

}
