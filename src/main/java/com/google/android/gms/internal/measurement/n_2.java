package com.google.android.gms.internal.measurement;

/** A value of the measurement script engine; k is the undefined value. */
public class n_2 {
    /**
     * One shared instance; test for undefined with ==.
     */
    public static final n_2 k = new n_2();
}
