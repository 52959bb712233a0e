/*
 * Callback stub subclass that pairs a listener, which CallbackRunnable and CallbackTask read, with
 * a Handler bound to the main looper.
 */
package app.signal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.yi;

public final class MainThreadHolder extends a.ICustomTabsCallbackStub {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final yi listener;

    public MainThreadHolder (yi listener) {
        this.listener = listener;
    }

}
