/*
 * Parcels a delivery target for the location service, and only the kind and the callback binder
 * are kept.
 */
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Where the location service delivers: a kind and the callback binder. */
public final class LocationReceiver implements Parcelable {
    public final int kind;
    public final IBinder callback;

    public LocationReceiver(int kind, IBinder listener, IBinder callback, IBinder pendingIntent, String tag) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes kind and then callback, so whatever reads the parcel must read them in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(kind);
        parcel.writeStrongBinder(callback);
    }
}
