package observables

import forecast.ForecastRequest

/** A request that runs when subscribed to. */
class ForecastObservable(val request: ForecastRequest)
