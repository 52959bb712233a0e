package com.google.android.gms.internal.measurement;

/** Reflection access for the running Java version. */
public final class m4_2 {
}
