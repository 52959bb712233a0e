package forecast

/** Receives one value of a finished request. */
fun interface ForecastAction<T> {
    /**
     * The value may be null, so implementations must handle a missing result.
     */
    fun accept(value: T?)
}
