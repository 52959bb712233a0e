/*
 * Acts as the Koin start-up callback: invoked with a KoinApplication, it registers the application
 * as the Android context and then loads one module of singletons. The singletons cover location,
 * prayer-time calculation, shared preferences, the Room database and its DAO, and the rating and
 * compass helpers. Each get() in a definition is resolved by type when that single is first
 * requested.
 */
package util

import android.app.Application
import android.content.Context
import android.location.LocationManager
import app.ads2.CompassCalculator
import app.ads2.RateUsHelper
import app.location.Checks
import app.location.LocationTracker
import app.solar.CalculationMethods
import com.melrozo.qibladirection.database.DemoDataBase
import dao.ZikarDao
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module

/** The app's dependency declarations, started by QiblaFinderApp (kind 13). */
class TaskRunnable(private val kind: Int, private val application: Application) : (KoinApplication) -> Unit {

    override fun invoke(koin: KoinApplication) {
        koin.androidContext(application)
        koin.modules(module {
            single { androidContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager }
            single { sensor.location.LocationTracker(get()) }
            single { CalculationMethods() }
            single { androidContext().getSharedPreferences("main", Context.MODE_PRIVATE) }
            // Two LocationTracker types are registered: this one comes from app.location, and the
            // fully qualified sensor.location one is registered above.
            single { LocationTracker(androidContext(), get(), get(), get(), get()) }
            single { DemoDataBase.migration.getDatabase(androidContext()) }
            single<ZikarDao> { get<DemoDataBase>().getZikarDao() }
            single { RateUsHelper(androidContext()) }
            single { CompassCalculator(androidContext()) }
            single { Checks() }
        })
    }
}
