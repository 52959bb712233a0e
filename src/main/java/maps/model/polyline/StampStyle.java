/*
 * Wraps a texture binder as a BitmapDescriptor and writes that binder back under SafeParcel id 2.
 */
package maps.model.polyline;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class StampStyle extends AbstractSafeParcelable {

    /**
     * BitmapDescriptor throws if asInterface yields no wrapper, so a StampStyle always holds a
     * texture.
     */
    public StampStyle(IBinder texture) {
        this.texture = new BitmapDescriptor(ObjectWrapper.asInterface(texture));
    }

    public final BitmapDescriptor texture;
    public final void writeToParcel(Parcel dest, int flags) {
        int i = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeIBinder(dest, 2, texture.delegate.asBinder(), false);
        SafeParcelWriter.finishObjectHeader(dest, i);
    }

    public static final Parcelable.Creator<StampStyle> CREATOR = new creators.ParcelableCreatorFactory(17);

}
