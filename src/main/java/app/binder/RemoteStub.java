/*
 * Base for this app's binder services: each subclass reads arguments from data and writes results
 * to reply in handleTransaction.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A binder that serves one interface: the token is checked, then handleTransaction answers the call. */
public abstract class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String descriptor, int kind) {
        // Registers this object as the local interface, so a caller in the same process gets it
        // back directly; the kind argument is not stored.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to Binder's default handling without the token check.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return handleTransaction(code, data, reply);
    }
}
