package app.adutil;

import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.jd0;

/** Sends an ads ping: an action and its parameters. */
public final class PingReporter {
    private PingReporter() {
    }

    /** Nothing is sent without the ads service; the ping is logged. */
    public static void send(jd0 target, String action, Pair... params) {
        StringBuilder text = new StringBuilder(action);
        for (Pair param : params) {
            // Parameters join as &key=value in the order given, unencoded; a null shows as "null".
            text.append('&').append(param.first).append('=').append(param.second);
        }
        Log.d("Ads", text.toString());
    }
}
