/*
 * Wraps the Firebase Analytics instance for a context and logs events by name with no parameters.
 * logScreen and the companion's get and from all lead to the same calls, and each getInstance
 * makes a new wrapper.
 */
package app.ads2

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the app's screen events to Firebase Analytics. */
class Analytics private constructor(private val firebase: FirebaseAnalytics) {

    fun logEvent(name: String) {
        firebase.logEvent(name, null)
    }

    fun logScreen(name: String) = logEvent(name)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): Analytics = Analytics(FirebaseAnalytics.getInstance(context))

        @JvmStatic
        fun get(context: Context): Analytics = getInstance(context)

        @JvmStatic
        fun from(context: Context): Analytics = getInstance(context)
    }
}
