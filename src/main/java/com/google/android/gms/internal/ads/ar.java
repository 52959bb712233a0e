package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import i6.c_2;

/** A loaded native ad; a is its engine. */
public class ar implements c_2 {
    public Engine a;

    /** A native ad's engine; x destroys it. */
    public interface Engine {
        /**
         * Can throw RemoteException, so callers that destroy an ad must catch it.
         */
        void x() throws RemoteException;
    }
}
