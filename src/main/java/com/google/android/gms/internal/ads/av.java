package com.google.android.gms.internal.ads;

/** The ad request info a signal is generated for; X is its ad unit id. */
public final class av {
    /**
     * Null until assigned.
     */
    public String X;
}
