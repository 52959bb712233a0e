package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

// Stand-in for the Play services measurement event handler proxy.
public interface x0_2 {
    void X1(long id, Bundle bundle, String name, String origin) throws RemoteException;
}
