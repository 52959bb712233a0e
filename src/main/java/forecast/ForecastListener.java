package forecast;

import android.location.Address;

/** Receives the address found for a location, or the failure. */
public interface ForecastListener {
    /**
     * Receives the found address; failures go to onError.
     */
    void onForecast(Address address);

    void onError(Throwable th);
}
