package a;

import android.os.Binder;
import android.os.IBinder;

/** The local side of a custom-tabs callback. */
public abstract class a_2 extends Binder implements b_2 {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
