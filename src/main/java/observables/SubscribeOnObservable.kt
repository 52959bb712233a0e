/*
 * Runs the source's request on the scheduler executor and passes its result or error to a
 * subscriber through a second executor.
 */
package observables

import subscribers.ForecastSubscriber
import java.util.concurrent.Executor

/** Runs the request on one executor and delivers its outcome on another. */
class SubscribeOnObservable(private val source: ForecastObservable, private val scheduler: Executor) {
    /**
     * Until observeOn is called, the outcome is delivered inline on the scheduler's thread.
     */
    private var deliverOn = Executor { it.run() }

    fun observeOn(executor: Executor): SubscribeOnObservable {
        deliverOn = executor
        return this
    }

    fun subscribe(subscriber: ForecastSubscriber) {
        scheduler.execute {
            // runCatching turns a thrown error into a failure, which goes to onError instead of
            // escaping the executor.
            val result = runCatching { source.request.call() }
            deliverOn.execute {
                // Disposal is checked only at delivery; the request itself still runs.
                if (!subscriber.disposed) {
                    result.fold({ subscriber.onSuccess.accept(it) }, { subscriber.onError.accept(it) })
                }
            }
        }
    }
}
