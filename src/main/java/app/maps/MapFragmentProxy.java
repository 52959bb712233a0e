package app.maps;

import android.os.IBinder;

import com.google.android.gms.internal.ads.td;

/**
 * Proxy for a remote {@code IMapFragmentDelegate} service.
 */
public final class MapFragmentProxy extends td {
	
	/**
	 * Ties the binder to the IMapFragmentDelegate descriptor for outgoing remote calls.
	 */
	public MapFragmentProxy(IBinder binder) {
		super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 4);
	}
}
