package app.threading

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Dispatches coroutines by posting them to the handler.
 */
class MainLooperHandler(val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Always posts, even on the handler's own thread, so a block never runs inline.
        handler.post(block)
    }
}
