package com.google.android.gms.internal.ads;

// Stand-in for the Crashlytics no-op native session file provider.
public final class xn1 {
}
