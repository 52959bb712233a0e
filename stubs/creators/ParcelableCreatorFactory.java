package creators;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' parcelable creators (one merged class, kind picks the type). The app
 * only writes these objects to the services, which this build does not have, so reading is not
 * supported.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("stand-in creator " + kind + " cannot read parcels");
    }

    @Override
    public Object[] newArray(int size) {
        return new Parcelable[size];
    }
}
