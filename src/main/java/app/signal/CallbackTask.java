/*
 * Runnable that dispatches to the listener of a MainThreadHolder according to a task type fixed at
 * construction: type 0 calls the listener's a method, and every other type calls e with the stored
 * string.
 */
package app.signal;

import android.os.Bundle;

import com.google.android.gms.internal.ads.yi;

public final class CallbackTask implements Runnable {
    public final int taskType;
    public final MainThreadHolder holder;
    public final String value;

    @SuppressWarnings("unused")
    public CallbackTask (MainThreadHolder holder, String value, Bundle extras, int i) {
        this.taskType = i;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        MainThreadHolder holder = this.holder;
        // Only 0 selects a(); any other type, negative ones included, takes the default branch and
        // passes value to e.
        switch (i) {
            case 0:
                yi listener = holder.listener;
                listener.a();
                return;

            default:
                yi listener1 = holder.listener;
                listener1.e(this.value);
        }
    }

}
