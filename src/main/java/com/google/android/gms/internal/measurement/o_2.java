package com.google.android.gms.internal.measurement;

/** A command value, evaluated in its scope when a statement yields it. */
public class o_2 extends n_2 {
}
