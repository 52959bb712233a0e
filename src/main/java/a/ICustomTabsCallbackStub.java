package a;

import android.os.Binder;
import android.os.IBinder;

/** The local side of a custom-tabs callback. */
public abstract class ICustomTabsCallbackStub extends Binder implements ICustomTabsCallback {
    /**
     * The stub is itself the binder handed to the other process.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }
}
