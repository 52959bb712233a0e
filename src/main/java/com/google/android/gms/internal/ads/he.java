package com.google.android.gms.internal.ads;

/** Told of ads lifecycle events. */
public interface he {
    /**
     * Called by ge.b for each event, in the order listeners were added.
     */
    void a(r10 event);
}
