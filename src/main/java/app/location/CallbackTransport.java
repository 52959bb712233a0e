package app.location;

import android.os.Binder;

import app.listener.ListenerHolder;

import java.util.concurrent.atomic.AtomicReference;

/** The binder the location service delivers updates through, to the held listener. */
public final class CallbackTransport extends Binder {
    public final AtomicReference<ListenerHolder> holder;

    public CallbackTransport(ListenerHolder holder) {
        // Atomic, so the holder can be swapped or cleared across threads while updates arrive.
        this.holder = new AtomicReference<>(holder);
    }
}
