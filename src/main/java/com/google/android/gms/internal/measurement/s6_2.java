package com.google.android.gms.internal.measurement;

/** A generated message's schema info. */
public interface s6_2 {
}
