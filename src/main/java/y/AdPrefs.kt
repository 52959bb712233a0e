package y

import android.content.Context
import android.content.SharedPreferences
import app.ads2.AppPrefs

/** Ads show only to users who have not bought premium. */
fun canShowAds(context: Context): Boolean = !AppPrefs(context).isPremium()

/** The preferences that hold the rating prompt's counter. */
fun prefs(context: Context): SharedPreferences =
    context.getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE)

fun ratingCount(context: Context): Int = prefs(context).getInt("GET_RATING_DIALOG", 0)
