package app.core

import android.content.Context

/** The application context that a background request runs with. */
class AppContext(context: Context) {
    val context: Context = context.applicationContext
}
