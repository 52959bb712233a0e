package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK value type that a consumer accepts. */
public interface ss1 {
}
