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

    public td(IBinder remote, String descriptor, int kind) {
        this(remote, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return Y;
    }

    /** A request parcel headed with the interface token. */
    public Parcel v1() {
        Parcel data = Parcel.obtain();
        // The token must come first; the remote side checks it before it reads any argument.
        data.writeInterfaceToken(Z);
        return data;
    }

    /** Sends a one-way call and recycles the request. */
    public void n3(int code, Parcel data) throws RemoteException {
        try {
            // Flag 1 is FLAG_ONEWAY, so the call does not wait for a result and passes no reply
            // parcel.
            Y.transact(code, data, null, 1);
        } finally {
            // Recycled even when transact throws, so the caller must not touch data after this
            // call.
            data.recycle();
        }
    }

    /** Sends a call and returns its reply, after checking the reply for a remote exception. */
    public final Parcel f0(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            Y.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote, before the caller reads a result.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // On a runtime failure the reply is freed here; on success the caller owns it and must
            // recycle it.
            reply.recycle();
            throw e;
        } finally {
            // data is recycled in every case, so passing it hands it over.
            data.recycle();
        }
    }
}
