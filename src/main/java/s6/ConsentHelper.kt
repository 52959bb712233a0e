/*
 * Requests an update of the user's ad consent status and, when a consent form is available, shows
 * it if required. On each path, including a failed update, the listener is finally told through
 * onAdsLoad whether ads may be requested. The listener must be set through setMyRCRHandler before
 * the callbacks arrive, or they are dropped.
 */
package s6

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import xa.ConsentListener

/** Asks for ad consent (showing the form when one is required), then tells whether ads may load. */
class ConsentHelper(activity: Activity) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)
    private var handler: ConsentListener? = null

    fun setMyRCRHandler(listener: ConsentListener) {
        handler = listener
    }

    fun consentInit(activity: Activity, params: ConsentRequestParameters) {
        // onPolicyStatus is told first whether a form exists.
        consentInformation.requestConsentInfoUpdate(activity, params, {
            handler?.onPolicyStatus(consentInformation.isConsentFormAvailable)
            if (consentInformation.isConsentFormAvailable) {
                handler?.onConsentFormShow()
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                    handler?.onConsentFormDismissed()
                    handler?.onAdsLoad(consentInformation.canRequestAds())
                }
            } else {
                handler?.onAdsLoad(consentInformation.canRequestAds())
            }
        }, {
            // A failed update still reports canRequestAds, so the caller is not left waiting.
            handler?.onAdsLoad(consentInformation.canRequestAds())
        })
    }
}
