package a;

import android.os.IBinder;

/** The remote side of a custom-tabs service; X is its binder. */
public final class ICustomTabsServiceProxy implements ICustomTabsService {
    /**
     * The service's binder, kept as given; null is not checked.
     */
    public final IBinder X;

    public ICustomTabsServiceProxy(IBinder X) {
        this.X = X;
    }
}
