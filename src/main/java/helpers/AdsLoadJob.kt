package helpers

import android.app.Application
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Started by QiblaFinderApp on a background dispatcher: readies the ads SDK. */
class AdsLoadJob(private val application: Application, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Called without a completion listener, so nothing waits for initialization to finish.
        MobileAds.initialize(application)
    }
}
