package app.handler;

import android.os.Handler;
import android.os.Message;

/** The main-thread handler's callback for a holder; no message kind is handled yet. */
public final class MainHandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MainHandlerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false lets the Handler fall through to its own handleMessage for every
        // message.
        return false;
    }
}
