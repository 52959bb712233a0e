package app.maps;

import android.os.IBinder;

import com.google.android.gms.internal.ads.td;

/**
 * Proxy for a remote {@code ICameraUpdateFactoryDelegate} service.
 */
public final class CameraUpdateFactoryProxy extends td {
	
	/**
	 * Ties the binder to the ICameraUpdateFactoryDelegate descriptor for outgoing remote calls.
	 */
	public CameraUpdateFactoryProxy(IBinder binder) {
		super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 4);
	}
}
