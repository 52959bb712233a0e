package com.google.android.gms.internal.ads;

// Stand-in for the Google Mobile Ads SDK's custom-tab callback; only the members the app calls.
public interface yi {
    void a();

    void e(String message);

    void f(int relation, boolean result);
}
