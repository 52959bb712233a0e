package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

/** The remote callback that receives a generated signal or its error. */
public interface tu {
    void D(String error) throws RemoteException;

    /**
     * The success path; D receives the error text when generation fails.
     */
    void S1(String query, String request, Bundle extras) throws RemoteException;
}
