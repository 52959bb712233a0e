package forecast

/** Told the outcome of a place-and-prayer-times request. */
interface ForecastListener {
    fun onForecast(forecast: ForecastRequest.Forecast)

    fun onError(error: Throwable)
}
