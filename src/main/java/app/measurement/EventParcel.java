/*
 * Carries one measurement event across a Parcel as a safe-parcelable: writeToParcel lays out name,
 * parameters, origin and timestamp as numbered fields inside an object header, and CREATOR is the
 * factory Android uses to rebuild instances.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import creators.ParcelableCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An event sent to the measurement service: name, parameters, origin and time.
 */
public final class EventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new ParcelableCreatorFactory(20);
    public final String name;
    public final NumericValueBundle params;
    public final String origin;
    public final long timestamp;

    public EventParcel(String name, NumericValueBundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns its position; finishObjectHeader then
        // writes the total length there, so every field write must sit between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Readers match on the ids 2 to 5, so these must stay fixed; with false, a null string or
        // params is skipped rather than written.
        SafeParcelWriter.writeString(parcel, 2, name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, params, flags, false);
        SafeParcelWriter.writeString(parcel, 4, origin, false);
        SafeParcelWriter.writeLong(parcel, 5, timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
