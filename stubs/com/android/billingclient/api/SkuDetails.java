package com.android.billingclient.api;

// Stand-in for Play Billing (billing is not in the build): called members only.
public final class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
