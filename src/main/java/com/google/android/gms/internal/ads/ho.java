package com.google.android.gms.internal.ads;

/** A background ads task for an owner; kind 7 would set up the ads service for a context, which is not here, so it does nothing. */
public final class ho implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public ho(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Running it any number of times changes no state.
     */
    @Override
    public void run() {
    }
}
