package com.android.billingclient.api;

// Stand-in for Play Billing (billing is not in the build): called members only.
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, java.util.List<Purchase> purchases);
}
