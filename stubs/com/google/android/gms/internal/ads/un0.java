package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's consumer: f takes a value. */
public interface un0 {
    void f(Object value);
}
