/*
 * Wraps one ad load as a suspend callable: invoking it passes the stored request to the holder's
 * loader and returns that result.
 */
package app.ads

import kotlinx.coroutines.CoroutineScope

import com.google.android.gms.internal.ads.ce1

class AdLoadCoroutine(
    private val loader: AdLoaderHolder,
    private val request: k3.a_2
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val asyncAdLoader: ce1 = loader.a
        return asyncAdLoader.d(request)
    }
}
