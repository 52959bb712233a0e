package extensions

import android.content.Context
import app.nativeads.NativeAdLoader
import app.notification.PrayerState
import com.melrozo.qibladirection.utils.SharedPrefManager

/** The stored text under the key (e.g. the place's city), or "" when none is stored. */
fun Context.getLocalizedString(key: String): String = NativeAdLoader.readString(this, key) ?: ""

/**
 * The result may be null, so callers must check it before reading the states.
 */
fun Context.getPrayerStates(): List<PrayerState>? = SharedPrefManager.getPrefArrayListNotificationModel(this)
