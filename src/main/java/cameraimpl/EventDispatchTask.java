/*
 * Delivers one lifecycle event to a registry as a runnable task.
 */
package cameraimpl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/** Moves the registry through one event, once. */
public final class EventDispatchTask implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    private boolean executed;

    public EventDispatchTask(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        // The flag is set only after the event is handled, so if handleLifecycleEvent throws, a
        // later run tries again; after a success, further runs do nothing.
        if (!executed) {
            registry.handleLifecycleEvent(event);
            executed = true;
        }
    }
}
