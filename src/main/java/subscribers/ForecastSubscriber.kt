package subscribers

import forecast.ForecastAction
import android.location.Address

/** Receives a request's result or its error, unless disposed first. */
class ForecastSubscriber(
    val onSuccess: ForecastAction<Address>,
    val onError: ForecastAction<Throwable>
) {
    /**
     * Volatile, so a dispose on one thread is seen by the delivering thread.
     */
    @Volatile
    var disposed = false
}
