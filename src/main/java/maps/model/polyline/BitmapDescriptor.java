/*
 * Holds one IObjectWrapper that stands for a bitmap, so it can be passed around and later turned
 * back into a binder through delegate.asBinder(), as the marker, stamp and cap classes here do.
 */
package maps.model.polyline;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptor {

    public BitmapDescriptor(IObjectWrapper delegate) {
        // A null wrapper is rejected here, so delegate is non-null for any constructed instance.
        Preconditions.checkNotNull(delegate);
        this.delegate = (IObjectWrapper)delegate;
    }

    public final IObjectWrapper delegate;

}
