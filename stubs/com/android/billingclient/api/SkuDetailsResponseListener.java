package com.android.billingclient.api;

// Stand-in for Play Billing (billing is not in the build): called members only.
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, java.util.ArrayList<SkuDetails> details);
}
