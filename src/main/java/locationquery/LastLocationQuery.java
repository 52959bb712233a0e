/*
 * Carries the four settings of a last-location request and flattens them into a parcel for the
 * location service.
 */
package locationquery;

import android.os.Parcel;
import android.os.Parcelable;

/** A last-location request: maximum age, granularity, whether to bypass, and the module id. */
public final class LastLocationQuery implements Parcelable {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final boolean bypass;
    public final String moduleId;

    public LastLocationQuery(long maxUpdateAgeMillis, int granularity, boolean bypass, String moduleId) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.moduleId = moduleId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, so a reader must follow this exact order and these
     * types.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(maxUpdateAgeMillis);
        parcel.writeInt(granularity);
        // Bypass travels as an int: 1 for true, 0 for false.
        parcel.writeInt(bypass ? 1 : 0);
        parcel.writeString(moduleId);
    }
}
