package app.state

import kotlinx.coroutines.channels.ProducerScope

/**
 * A subscriber of a tracker: sends whether the constraint is met on each state.
 */
class ConstraintSubscriber(val owner: ConstraintController, val scope: ProducerScope<Any?>) {
    fun onStateChanged(state: Any?) {
        // Negated, so true means met; trySend does not suspend, and a refused value is lost.
        scope.channel.trySend(!owner.isConstrained(state))
    }
}
