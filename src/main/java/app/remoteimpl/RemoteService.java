/*
 * A remote service proxy that hands its binder and interface descriptor to its superclass.
 */
package app.remoteimpl;

import android.os.IBinder;

import com.google.android.gms.internal.ads.td;

/** A remote service's proxy. */
public final class RemoteService extends td {
    public RemoteService(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
