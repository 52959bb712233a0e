package y

import android.content.Context
import app.ads2.AppPrefs

/** Ads show only to users who have not bought premium. */
fun canShowAds(context: Context): Boolean = !AppPrefs(context).isPremium()

