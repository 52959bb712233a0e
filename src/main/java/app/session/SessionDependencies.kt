package app.session

import kotlinx.coroutines.sync.withLock
import subscription.Subscriber

/**
 * The registered session subscribers, each guarded by its dependency's mutex.
 */
class SessionDependencies(val dependencies: Map<SubscriberName, Dependency>) {

    /** Waits for each dependency's subscriber and returns them by name. */
    suspend fun resolveSubscribers(): Map<SubscriberName, Subscriber> =
        dependencies.mapValues { (name, dependency) ->
            dependency.mutex.withLock {
                // Checked under the mutex, so a missing subscriber throws instead of giving null;
                // the mutexes are taken one at a time.
                dependency.subscriber ?: throw IllegalStateException("Subscriber $name has not been registered.")
            }
        }
}
