package app.remote;

import android.os.Parcelable;

/** A request sent as a parcel. */
public abstract class ParcelPayload implements Parcelable {
}
