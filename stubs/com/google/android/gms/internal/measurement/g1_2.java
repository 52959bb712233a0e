package com.google.android.gms.internal.measurement;

import app.measurement.AnalyticsEventListener;

// Stand-in for the Play services measurement client's wrapper of an event listener.
public final class g1_2 {
    public final AnalyticsEventListener a;

    public g1_2(AnalyticsEventListener listener) {
        this.a = listener;
    }
}
