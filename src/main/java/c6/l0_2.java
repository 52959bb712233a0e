package c6;

import android.content.Context;

/** The ads request-value helper: the ad unit's value is passed through. */
public final class l0_2 {
    public String w(Context context, String adUnitId) {
        // adUnitId comes back as given, null included.
        return adUnitId;
    }
}
