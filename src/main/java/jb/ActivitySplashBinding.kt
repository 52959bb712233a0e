/*
 * Wraps the splash layout's root view; inflate builds it without attaching it to a parent.
 */
package jb

import android.view.LayoutInflater
import android.view.View
import com.melrozo.direction.qibladirection.R

/** View binding of activity_splash. */
class ActivitySplashBinding(val root: View) {
    companion object {
        fun inflate(inflater: LayoutInflater) = ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false))
    }
}
