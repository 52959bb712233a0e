package a;

import android.os.IBinder;

/** The remote side of a custom-tabs service; X is its binder. */
public final class c_2 implements e_2 {
    public final IBinder X;

    public c_2(IBinder X) {
        this.X = X;
    }
}
