package app.measurement;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

// Stand-in for the Play services measurement event logger: events go to Firebase Analytics.
public final class s1_2 {
    private final Context context;

    public s1_2(Context context) {
        this.context = context;
    }

    public void f0(String origin, String name, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }
}
