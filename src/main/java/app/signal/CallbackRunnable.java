/*
 * Runnable that, when run, reads the listener from the given MainThreadHolder and calls its f
 * method with the task type and flag captured at construction.
 */
package app.signal;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ads.yi;

public final class CallbackRunnable implements Runnable {
    public final MainThreadHolder holder;
    public final boolean flag;
    public final int taskType;

    public CallbackRunnable (MainThreadHolder holder, int i, Uri uri, boolean flag, Bundle bundle) {
        this.holder = holder;
        this.taskType = i;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The listener is looked up on the holder at run time, not when the runnable is created.
        MainThreadHolder holder = this.holder;
        yi listener = holder.listener;

        int i = this.taskType;
        boolean z = this.flag;

        listener.f(i, z);
    }
}
