/* Stand-in for Google Play Billing, which needs the Play Store. The store here sells nothing and
   holds no purchases: every user is unpaid. Only a test may put a purchase in it. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    private static final List<Purchase> heldPurchases = new ArrayList<>();

    /** For tests only: a purchase that the store then reports for this user. */
    public static void addPurchaseForTest(Purchase purchase) {
        heldPurchases.add(purchase);
    }

    public static void clearPurchasesForTest() {
        heldPurchases.clear();
    }

    private final PurchasesUpdatedListener listener;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    /**
     * Always true in this stub, even before startConnection; the real client is not ready until
     * connected.
     */
    public boolean isReady() {
        return true;
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(heldPurchases));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>());
    }

    /**
     * Opens no purchase screen: answers ITEM_UNAVAILABLE at once and passes it to the listener,
     * where the real client launches the Play purchase flow.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
        if (listener != null) {
            listener.onPurchasesUpdated(result, null);
        }
        return result;
    }

    public void endConnection() {
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
