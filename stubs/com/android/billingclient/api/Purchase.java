/* Stand-in for Google Play Billing: a purchase the store holds for this user, as the store's JSON. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    private final String originalJson;
    private final String signature;

    public Purchase(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public List<String> getSkus() {
        return Collections.singletonList(json().optString("productId"));
    }

    /** The store's JSON says 0 for a completed purchase. */
    public int getPurchaseState() {
        return json().optInt("purchaseState", -1) == 0 ? PURCHASED : PENDING;
    }

    /**
     * Bad JSON reads as empty here; Play Billing's constructor throws instead.
     */
    private JSONObject json() {
        try {
            return new JSONObject(originalJson);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
