package com.android.billingclient.api;

// Stand-in for Play Billing (billing is not in the build): called members only.
public final class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
