/* Stand-in for the Google Mobile Ads SDK (AdMob), which needs Google Play services and a network. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here; the SDK starts its own initialization in this call.
     */
    public static void initialize(Context context) {
    }
}
