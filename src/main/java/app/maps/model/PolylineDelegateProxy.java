/*
 * Wraps a binder as the client side of a remote polyline, handing its base class the binder and
 * the interface descriptor.
 */
package app.maps.model;

import android.os.IBinder;

import com.google.android.gms.internal.ads.td;

/** Proxy for a remote {@code IPolylineDelegate}. */
public final class PolylineDelegateProxy extends td implements IPolylineDelegate {

    public PolylineDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 4);
    }
}
