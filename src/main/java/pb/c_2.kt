package pb

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Waits until the flow's collector is gone, then runs the cleanup. */
object c_2 {
    /**
     * Suspends until the scope's channel is closed or cancelled, then runs onClose.
     */
    @JvmStatic
    suspend fun b(scope: ProducerScope<*>, onClose: () -> Unit) = scope.awaitClose(onClose)
}
