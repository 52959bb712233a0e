/*
 * Loads a banner ad only when canShowAds allows it, and keeps the frame hidden unless an ad has
 * arrived.
 */
package banner

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import y.canShowAds

/** Puts a banner ad in the given frame; the frame is hidden when there is no ad. */
object MainInsets {
    @JvmStatic
    fun loadBanner(activity: Activity, frame: FrameLayout) {
        // With ads not allowed, no AdView is made and no request is sent.
        if (!canShowAds(activity)) {
            frame.visibility = View.GONE
            return
        }
        val adView = AdView(activity)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // Removing all views first leaves adView with no parent on a later load, so adding
                // it again does not throw.
                frame.removeAllViews()
                frame.addView(adView)
                frame.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                frame.visibility = View.GONE
            }
        })
        adView.loadAd(AdRequest.Builder().build())
    }
}
