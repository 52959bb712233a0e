package subscribers

import forecast.ForecastAction
import forecast.ForecastRequest

/** Receives a request's result or its error, unless disposed first. */
class ForecastSubscriber(
    val onSuccess: ForecastAction<ForecastRequest.Forecast>,
    val onError: ForecastAction<Throwable>
) {
    @Volatile
    var disposed = false
}
