package com.google.android.gms.internal.measurement;

/** A function-call value, evaluated in its scope when a statement yields it. */
public class q_2 extends n_2 {
}
