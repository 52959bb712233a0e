package com.google.android.gms.internal.measurement;

/** The "internal.platform" module of the measurement script engine. */
public final class m1_2 extends n_2 {
}
