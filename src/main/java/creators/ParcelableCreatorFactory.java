/*
 * Rebuilds measurement and map model objects from parcels in the safe-parcel layout, with the
 * class picked by the kind fixed at construction. Each createFromParcel first indexes the object's
 * fields by id through Fields, then reads them in any order by jumping to each recorded position.
 * It ends with the parcel cursor just past the object. Fields absent from the parcel read as 0,
 * false or null, and newArray uses the same kind to make arrays of the matching class.
 */
package creators;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import app.measurement.ConditionalProperty;
import app.measurement.InstallReferrerRecord;
import app.measurement.NumericValueBundle;
import app.measurement.EventParcel;
import app.measurement.TimestampedValue;
import app.measurement.UserAttribute;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import maps.model.polyline.PatternItem;
import maps.model.polyline.PolylineOptions;

/**
 * Reads back the safe parcels that SafeParcelWriter writes; kind picks the class.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        Fields f = new Fields(in);
        Object value;
        switch (kind) {
            case 13:
                value = new LatLng(f.doubleValue(2), f.doubleValue(3));
                break;
            case 15:
                // A missing field 3 gives a null length here, unlike floatValue, which would give
                // 0.
                value = new PatternItem(f.intValue(2), f.has(3) ? Float.valueOf(f.floatValue(3)) : null);
                break;
            case 16:
                // Booleans are stored as ints, and any non-zero value reads as true. The pattern
                // list is read by this class with kind 15, so each nested PatternItem is indexed
                // as its own object.
                value = new PolylineOptions(f.typedList(2, LatLng.CREATOR), f.floatValue(3), f.intValue(4), f.floatValue(5),
                        f.intValue(6) != 0, f.intValue(7) != 0, f.intValue(8) != 0, null, null, f.intValue(11),
                        f.typedList(12, new ParcelableCreatorFactory(15)), null);
                break;
            case 19:
                value = new ConditionalProperty(f.string(2), f.string(3), (UserAttribute) f.parcelable(4, UserAttribute.CREATOR),
                        f.longValue(5), f.intValue(6) != 0, f.string(7), (EventParcel) f.parcelable(8, EventParcel.CREATOR),
                        f.longValue(9), (EventParcel) f.parcelable(10, EventParcel.CREATOR), f.longValue(11),
                        (EventParcel) f.parcelable(12, EventParcel.CREATOR));
                break;
            case 20:
                value = new EventParcel(f.string(2), (NumericValueBundle) f.parcelable(3, NumericValueBundle.CREATOR), f.string(4), f.longValue(5));
                break;
            case 21:
                value = new NumericValueBundle(f.bundle(2));
                break;
            case 23:
                // Field ids and argument order differ here: id 3 is the first argument, id 1 the
                // second and id 2 the third.
                value = new TimestampedValue(f.intValue(3), f.string(1), f.longValue(2));
                break;
            case 24:
                // Ids 17, 20 and 33 are not read; their bytes are passed over because every read
                // jumps straight to its own field's position.
                value = new InstallReferrerRecord(f.string(2), f.string(3), f.string(4), f.string(5), f.longValue(6), f.longValue(7),
                        f.string(8), f.intValue(9) != 0, f.intValue(10) != 0, f.longValue(11), f.string(12), f.longValue(13),
                        f.longValue(14), f.intValue(15), f.intValue(16) != 0, f.intValue(18) != 0, f.string(19),
                        f.has(21) ? Boolean.valueOf(f.intValue(21) != 0) : null, f.longValue(22), f.list(23), f.string(24),
                        f.string(25), f.string(26), f.string(27), f.intValue(28) != 0, f.longValue(29), f.intValue(30),
                        f.string(31), f.intValue(32), f.longValue(34), f.string(35), f.string(36));
                break;
            default:
                // Any kind not listed, such as 0 or 22, builds a UserAttribute. Id 5 is not read,
                // and that argument is always null.
                Float noFloat = null;
                value = new UserAttribute(f.intValue(1), f.string(2), f.longValue(3), f.has(4) ? Long.valueOf(f.longValue(4)) : null,
                        noFloat, f.string(6), f.string(7), f.has(8) ? Double.valueOf(f.doubleValue(8)) : null);
                break;
        }
        // Without this the cursor would stay at whichever field was read last, so the next object
        // in a typed list would start reading from the wrong place.
        in.setDataPosition(f.end);
        return value;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 13:
                return new LatLng[size];
            case 15:
                return new PatternItem[size];
            case 16:
                return new PolylineOptions[size];
            case 19:
                return new ConditionalProperty[size];
            case 20:
                return new EventParcel[size];
            case 21:
                return new NumericValueBundle[size];
            case 23:
                return new TimestampedValue[size];
            case 24:
                return new InstallReferrerRecord[size];
            default:
                return new UserAttribute[size];
        }
    }

    /** The payload position of each field of one object, read from its headers. */
    private static final class Fields {
        final Parcel in;
        final SparseIntArray positions = new SparseIntArray();
        final int end;

        Fields(Parcel in) {
            this.in = in;
            // The first int is the object's own header; only its size is used, which gives the end
            // of all its fields.
            end = skip(in.readInt());
            while (in.dataPosition() < end) {
                int header = in.readInt();
                int next = skip(header);
                // The low 16 bits are the field id. A repeated id overwrites the earlier entry, so
                // its last occurrence is the one read.
                positions.put(header & 0xFFFF, in.dataPosition());
                in.setDataPosition(next);
            }
        }

        /** Reads the size a header gives and returns where its payload ends. */
        private int skip(int header) {
            // The high 16 bits hold the payload size: header 0x00080003 is field 3 with 8 bytes.
            // When those bits are all ones, the real size follows in the next int.
            int size = (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
            return in.dataPosition() + size;
        }

        boolean has(int id) {
            return positions.indexOfKey(id) >= 0;
        }

        private boolean at(int id) {
            // A missing field leaves the cursor where it is, and the caller returns its default.
            if (!has(id)) {
                return false;
            }
            in.setDataPosition(positions.get(id));
            return true;
        }

        String string(int id) {
            return at(id) ? in.readString() : null;
        }

        int intValue(int id) {
            return at(id) ? in.readInt() : 0;
        }

        long longValue(int id) {
            return at(id) ? in.readLong() : 0L;
        }

        float floatValue(int id) {
            return at(id) ? in.readFloat() : 0f;
        }

        double doubleValue(int id) {
            return at(id) ? in.readDouble() : 0.0;
        }

        Bundle bundle(int id) {
            // Resolves the bundle's parcelable values with the class loader of this reader class.
            return at(id) ? in.readBundle(getClass().getClassLoader()) : null;
        }

        ArrayList list(int id) {
            return at(id) ? in.readArrayList(getClass().getClassLoader()) : null;
        }

        ArrayList typedList(int id, Parcelable.Creator creator) {
            return at(id) ? in.createTypedArrayList(creator) : null;
        }

        Object parcelable(int id, Parcelable.Creator creator) {
            return at(id) ? creator.createFromParcel(in) : null;
        }
    }
}
