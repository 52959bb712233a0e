package app.maps;

import android.os.IBinder;

import com.google.android.gms.internal.ads.td;

/**
 * Proxy for a remote {@code IGoogleMapDelegate} service.
 */
public final class GoogleMapProxy extends td {
	
	/**
	 * Ties the binder to the IGoogleMapDelegate descriptor for outgoing remote calls.
	 */
	public GoogleMapProxy(IBinder binder) {
		super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
	}
}
