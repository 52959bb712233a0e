package app.state

import kotlinx.coroutines.channels.ProducerScope

/**
 * A subscriber of a tracker: sends whether the constraint is met on each state.
 */
class b_2(val owner: d_2, val scope: ProducerScope<Any?>) {
    fun a(state: Any?) {
        scope.channel.trySend(!owner.b(state))
    }
}
