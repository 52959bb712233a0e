package events;

import crash.session.NativeSessionBridge;

/**
 * Stores the native crash handler in the bridge once it is available.
 */
public final class DispatchAdapter implements ListenerRegistry.Listener {
    public final int kind;
    public final NativeSessionBridge bridge;

    public DispatchAdapter(int kind, NativeSessionBridge bridge) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public void onAvailable(Object value) {
        // Stores whatever value arrives, without a type check.
        bridge.handlerRef.set(value);
    }
}
