/*
 * Wraps an Android Bundle as a safe-parcelable, iterable value. Iteration is handed to a separate
 * iterator that is given this wrapper, and the parcel form holds a copy of the bundle as field 2.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelableCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Iterator;

public final class NumericValueBundle extends AbstractSafeParcelable implements Iterable {

    public static final Parcelable.Creator<NumericValueBundle> CREATOR;

    public final Bundle bundle;

    /**
     * The bundle is kept as passed, not copied, so later changes made by the caller show through.
     */
    public NumericValueBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Iterator iterator() {
        return new androidx.datastore.preferences.protobuf.BundleKeyIterator(this);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    static {
        CREATOR = new ParcelableCreatorFactory(21);
    }

    /**
     * A shallow copy: keys added to it do not reach the wrapped bundle, but mutable values are
     * shared.
     */
    public final Bundle getBundleCopy() {
        return new Bundle(this.bundle);
    }

    /**
     * Bundle.getDouble returns 0.0 when "value" is missing or not a double, so this never returns
     * null.
     */
    public final Double getValue() {
        return this.bundle.getDouble("value");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, getBundleCopy(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
