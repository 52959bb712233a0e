package mainthread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Delivers results on the main thread. */
object MainThreadScheduler {
    /**
     * A new Handler per task; tasks run later on the main thread, in post order.
     */
    val scheduler: Executor? = Executor { Handler(Looper.getMainLooper()).post(it) }
}
