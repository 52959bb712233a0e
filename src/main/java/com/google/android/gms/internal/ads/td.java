package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A remote service proxy: Y is the binder, Z the interface token. */
public class td implements IInterface {
    public final IBinder Y;
    public final String Z;

    public td(IBinder Y, String Z) {
        this.Y = Y;
        this.Z = Z;
    }

    @Override
    public IBinder asBinder() {
        return Y;
    }

    /** A request parcel headed with the interface token. */
    public Parcel v1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(Z);
        return data;
    }

    /** Sends a one-way call and recycles the request. */
    public void n3(int code, Parcel data) throws RemoteException {
        try {
            Y.transact(code, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
