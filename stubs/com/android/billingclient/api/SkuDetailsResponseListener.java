package com.android.billingclient.api;

/* Stand-in for Google Play Billing. */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, java.util.ArrayList<SkuDetails> details);
}
