package xa

/** The steps of the consent flow that the splash screen follows. */
interface ConsentListener {
    /**
     * All four must be implemented; none has a default body.
     */
    fun onPolicyStatus(isRequired: Boolean)

    fun onAdsLoad(isLoad: Boolean)

    fun onConsentFormShow()

    fun onConsentFormDismissed()
}
