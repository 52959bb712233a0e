package com.google.android.gms.internal.ads;

/** An ads pipeline stage. */
public interface sq1 {
    /**
     * Returns the tq1 this stage produces for the given input.
     */
    tq1 e(rq1 input);
}
