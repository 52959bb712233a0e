/* Stand-in for the Google Mobile Ads SDK: a banner view; every request ends in no fill. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            // Fails inside loadAd itself; the SDK reports a load result later.
            listener.onAdFailedToLoad(LoadAdError.noFill());
        }
    }
}
