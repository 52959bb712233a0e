package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainHandlers private constructor() {

    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * Runs once, on first use of the companion; any exception from building the wrapper is
         * discarded.
         */
        init {
            // Wraps the main thread looper; a failure is swallowed and the result is not kept.
            runCatching { MainLooperHandler(Looper.getMainLooper().asHandler()) }.getOrNull()
        }

        /**
         * Creates an asynchronous handler for this looper.
         *
         * On API 28 and above [Handler.createAsync] is invoked reflectively. Below that, the hidden
         * async constructor is used when it exists, otherwise a regular handler is created.
         */
        @JvmStatic
        fun Looper.asHandler(): Handler {

            // createAsync is public from API 28 but is still looked up by reflection here; the
            // returned handler posts asynchronous messages that sync barriers do not hold back.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, this) as Handler else run {

                // Fall back to a regular handler when the hidden constructor is missing.
                try {
                    // Hidden (Looper, Callback, boolean) constructor; passing true marks the
                    // handler async, matching createAsync on older releases.
                    Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            java.lang.Boolean.TYPE
                    )
                    .newInstance(this@asHandler, null, true)
                } catch (e: NoSuchMethodException) { Handler(this) }
            }
        }
    }
}
