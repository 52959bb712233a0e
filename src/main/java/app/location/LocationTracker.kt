/*
 * Finds a latitude/longitude pair and requests a forecast for it. loadLocation reads the pair from
 * a CompassSensor2 when its provider is available, or otherwise from values stored through
 * NativeAdLoader. It calls requestLocation only when the pair passes a zero check. requestLocation
 * stores the pair and passes it to fetchForecast, which runs a ForecastObservable on the IO
 * scheduler, delivers its results on the main-thread scheduler to a ForecastListener, and keeps
 * each started subscriber in subscriptions.
 */
package app.location

import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import app.core.AppContext
import disposables.CompositeSubscription
import app.firebase.PrayerTimes
import forecast.ForecastAction
import forecast.ForecastListener
import forecast.ForecastRequest
import keys.LocationKeys
import mainthread.MainThreadScheduler
import observables.ForecastObservable
import observables.SubscribeOnObservable
import app.nativeads.NativeAdLoader
import schedulers.IoScheduler
import sensor.location.LocationTracker as CompassSensor2
import app.solar.CalculationMethods
import subscribers.ForecastSubscriber

class LocationTracker(val context: Context,
                      var locationManager: LocationManager,
                      compassSensor2: CompassSensor2,
                      val preferences: CalculationMethods,
                      sharedPreferences: SharedPreferences) {

    var callback: PrayerTimes? = null
    var state: LocationCallback? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    var statusText: String = ""
    var detailText: String = ""
    var valueText: String = "0.0"

    val subscriptions: CompositeSubscription = CompositeSubscription()

    fun requestLocation() {
        // The pair is stored before fetching, so a later loadLocation can fall back on these
        // values when no fix is available.
        NativeAdLoader.putDouble(context, LocationKeys.LATITUDE, latitude)
        NativeAdLoader.putDouble(context, LocationKeys.LONGITUDE, longitude)

        fetchForecast(AppContext(context), latitude, longitude,
            LocationForecastListener(0, this))
    }

    fun fetchForecast(ctx: AppContext, lat: Double, lng: Double, listener: ForecastListener) {

        var success: ForecastSubscriber?
        try {
            val forecastRequest = ForecastRequest(ctx, lat, lng)
            val ioScheduler = IoScheduler.scheduler ?: throw NullPointerException("scheduler is null")
            val mainScheduler = MainThreadScheduler.scheduler ?: throw NullPointerException("scheduler == null")
            // The forecast work subscribes on the IO scheduler, and the listener callbacks run on
            // the main-thread scheduler.
            val observable = SubscribeOnObservable(ForecastObservable(forecastRequest), ioScheduler)
                .observeOn(mainScheduler)
            success = ForecastSubscriber(
                ForecastAction { forecast -> listener.onForecast(forecast!!) },
                ForecastAction { ex -> listener.onError(ex!!) })
            observable.subscribe(success)
        } catch (ignored: Exception) {
            // Any exception while building or subscribing, including a missing scheduler, leaves
            // success null. Nothing is then tracked, and the listener is never called.
            success = null
        }

        if (success != null) {
            subscriptions.add(success)
        }

    }


    fun loadLocation() {
        // This replaces the locationManager passed to the constructor with the system service.
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationSensor = CompassSensor2(locationManager)

        // prefer the current fix; fall back to the last saved coordinates
        if (locationSensor.providerAvailable) {
            latitude = locationSensor.latitude
            longitude = locationSensor.longitude
            // Either coordinate equal to exactly 0.0 counts as no fix, so (0.0, 31.2) falls back
            // to the stored values.
            if (latitude == 0.0 || longitude == 0.0) {

                latitude = NativeAdLoader.getDouble(context, LocationKeys.LATITUDE)
                longitude = NativeAdLoader.getDouble(context, LocationKeys.LONGITUDE)

                // The stored fallback is used only if both coordinates are nonzero.
                if (latitude != 0.0 && longitude != 0.0) {
                    requestLocation()
                }
            } else {
                requestLocation()
            }
        } else {
            latitude = NativeAdLoader.getDouble(context, LocationKeys.LATITUDE)
            longitude = NativeAdLoader.getDouble(context, LocationKeys.LONGITUDE)

            // Here a single nonzero coordinate is enough, so a stored (0.0, 31.2) is still
            // requested.
            if (latitude != 0.0 || longitude != 0.0) {
                requestLocation()
            }
        }

        // Updates stop after one read in every branch.
        locationSensor.stopLocationUpdates()
    }
}
