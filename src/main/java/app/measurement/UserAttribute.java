/*
 * Holds one named user attribute with a timestamp, an origin, a type code and a value stored in
 * one of three nullable slots: long, double or string. The object-based constructor sorts a value
 * into its slot and rejects any other kind, while getValue reads the slots back in a fixed order.
 * writeToParcel serializes the fields through SafeParcelWriter and leaves out empty numeric slots.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import creators.ParcelableCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserAttribute extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new ParcelableCreatorFactory(25);
    public final Double doubleValue;
    public final Long longValue;
    public final String name;
    public final String origin;
    public final int type;
    public final long timestamp;
    public final String stringValue;

    /**
     * For type 1 the double slot is filled from floatValue and the doubleValue argument is
     * ignored, so 1.5f becomes 1.5. Other types keep doubleValue as passed.
     */
    public UserAttribute(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        if (type == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be handed to finishObjectHeader once every field is
        // written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeLong(parcel, 3, this.timestamp);
        Long longValue = this.longValue;
        // The long is written, header included, only when present, so a null long leaves no field
        // in the parcel.
        if (longValue != null) {
            parcel.writeInt(524292);
            parcel.writeLong(longValue.longValue());
        }
        SafeParcelWriter.writeString(parcel, 6, this.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, this.origin, false);
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            parcel.writeInt(524296);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Returns the first non-null slot, checking long, then double, then string. With all three
     * null the result is null.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }

    public UserAttribute(String name, String origin, long timestamp, Object value) {
        Preconditions.checkNotEmpty(name);
        // This path always sets type 2, so the float branch of the other constructor never applies
        // here.
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public UserAttribute(AttributeRecord attributeRecord) {
        this(attributeRecord.name, attributeRecord.origin, attributeRecord.timestamp, attributeRecord.value);
    }
}
