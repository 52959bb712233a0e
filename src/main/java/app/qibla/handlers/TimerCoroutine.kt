package app.qibla.handlers

import com.melrozo.qibladirection.fragment.tasbeehFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** The auto-count loop: taps the counter once, then again every [delayMillis], until cancelled. */
class TimerCoroutine(val delayMillis: Long, val fragment: tasbeehFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // The tap comes before the delay, so the first count is immediate.
            fragment.onTasbeehTap()
            // delay is cancellable, so cancelling ends the loop even in the middle of a wait.
            delay(delayMillis)
        }
    }
}
