package com.google.android.gms.internal.measurement;

/** Tells which message classes it supports and gives their schema info. */
public interface r6_2 {
    /**
     * a answers for one class; g returns that class's s6_2 schema info.
     */
    boolean a(Class cls);

    s6_2 g(Class cls);
}
