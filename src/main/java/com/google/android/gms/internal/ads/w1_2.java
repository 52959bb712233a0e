package com.google.android.gms.internal.ads;

/** A marker the ads code's shared helpers carry. */
public interface w1_2 {
}
