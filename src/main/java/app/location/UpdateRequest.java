/*
 * Parcels a location updates request for the service: the constructor keeps the operation code and
 * the two binders, and writeToParcel writes exactly those three.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** A location updates request to the service: the operation, the update callback and the result callback. */
public final class UpdateRequest implements Parcelable {
    public final int operation;
    public final IBinder callback;
    public final IBinder resultCallback;

    public UpdateRequest(int operation, Object request, IBinder listener, IBinder callback,
            PendingIntent pendingIntent, IBinder resultCallback, String listenerId) {
        this.operation = operation;
        this.callback = callback;
        this.resultCallback = resultCallback;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The fields go out as int, binder, binder, so whatever reads this parcel must read them
        // in that same order; writeStrongBinder accepts a null binder too.
        parcel.writeInt(operation);
        parcel.writeStrongBinder(callback);
        parcel.writeStrongBinder(resultCallback);
    }
}
