/*
 * Wraps a binder as the client side of the remote marker-image factory, passing its base class the
 * binder and that remote interface's descriptor.
 */
package app.maps.model;

import android.os.IBinder;

import com.google.android.gms.internal.ads.td;

/** Proxy for a remote {@code IBitmapDescriptorFactoryDelegate}. */
public final class BitmapDescriptorFactoryProxy extends td implements IBitmapDescriptorFactory {

    public BitmapDescriptorFactoryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 4);
    }
}
