package disposables

import subscribers.ForecastSubscriber

/** The subscribers of the requests under way. */
class CompositeSubscription {
    /**
     * add keeps duplicates and the order in which they were added.
     */
    val subscribers = mutableListOf<ForecastSubscriber>()

    fun add(subscriber: ForecastSubscriber) {
        subscribers.add(subscriber)
    }
}
