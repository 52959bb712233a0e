/*
 * Wraps a binder for the fused location service, passing the superclass the service's interface
 * descriptor string.
 */
package location;

import android.os.IBinder;

import com.google.android.gms.internal.ads.td;

/** The fused location service's proxy. */
public final class LocationServiceProxy extends td {
    public LocationServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
