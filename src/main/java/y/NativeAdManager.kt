package y

import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.ar
import i6.c_2

/** The native ad being shown; only one is kept at a time. */
object NativeAdManager {
    /**
     * Process-wide; assign null to release the held ad.
     */
    var nativeAd: c_2? = null

    /** Shows the ad's view once an ad is in it. */
    fun populateNativeAdView(nativeAd: ar, adView: NativeAdView) {
        adView.visibility = View.VISIBLE
    }
}
