package ads

import android.app.Activity
import android.content.Context
import app.ads.ui.InterstitialAdHelper
import y.canShowAds

/** The home screen's interstitial: loaded ahead, shown when one is ready. */
object AdsManager {
    private val interstitial = InterstitialAdHelper()

    /**
     * A context that is not an Activity is ignored silently.
     */
    fun preloadAds(context: Context) {
        (context as? Activity)?.let { interstitial.loadSplash(it, canShowAds(it)) }
    }

    /**
     * No callback, so nobody learns when the ad closes.
     */
    fun showAds(context: Context) {
        (context as? Activity)?.let { interstitial.show(it, null) }
    }
}
