package app.nativeads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.FrameLayout
import app.ads.ui.NativeAdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import y.canShowAds

/** The native ad slot, and the app's small preference values kept beside it. */
object NativeAdLoader {
    var nativeAdLoading = false
    private var nativeAd: NativeAd? = null

    /** Requests a native ad for the frame; the frame shows only once there is one (NativeAdListener calls the app back). */
    @JvmStatic
    fun load(activity: Activity, frame: FrameLayout) {
        // Set before the guards, so the frame is hidden whenever ads are off or no ad is held yet.
        frame.visibility = if (canShowAds(activity) && nativeAd != null) View.VISIBLE else View.GONE
        // Only one request at a time: none starts while one is loading or an ad is already held.
        if (!canShowAds(activity) || nativeAd != null || nativeAdLoading) return
        nativeAdLoading = true
        AdLoader.Builder(activity, "native")
            .forNativeAd { ad -> nativeAd = ad }
            .withAdListener(NativeAdListener(activity))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE)

    /** How often the home screen was opened since the rating prompt was last answered. */
    @JvmStatic
    fun getCount(context: Context): Int = getPrefs(context).getInt("GET_RATING_DIALOG", 0)

    @JvmStatic
    fun putDouble(context: Context, key: String, value: Double) {
        // SharedPreferences has no double type, so the raw IEEE bits go into a long; getDouble
        // reverses this.
        getPrefs(context).edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply()
    }

    /**
     * An absent key reads as bits 0, which is 0.0.
     */
    @JvmStatic
    fun getDouble(context: Context, key: String): Double =
        java.lang.Double.longBitsToDouble(getPrefs(context).getLong(key, 0L))

    @JvmStatic
    fun getInt(context: Context, key: String): Int = getPrefs(context).getInt(key, 0)

    @JvmStatic
    fun getBoolean(context: Context, key: String): Boolean = getPrefs(context).getBoolean(key, false)

    @JvmStatic
    fun getString(context: Context, key: String): String? = getPrefs(context).getString(key, null)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        getPrefs(context).edit().putString(key, value).apply()
    }

    /**
     * The value comes first here, unlike in putString and putDouble.
     */
    @JvmStatic
    fun putInt(value: Int, context: Context, key: String) {
        getPrefs(context).edit().putInt(key, value).apply()
    }

    /** The stored text under the key, or null when none is stored (or there is no context). */
    @JvmStatic
    fun readString(context: Context?, key: String): String? = context?.let { getPrefs(it).getString(key, null) }
}
