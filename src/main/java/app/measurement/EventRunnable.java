/*
 * Captures the arguments of one event-logging call so the call can be deferred, and on run passes
 * them unchanged to the sink's logEvent.
 */
package app.measurement;

import android.os.Bundle;

public final class EventRunnable
implements Runnable {
    public final String appInstanceId;
    public final boolean authenticated;
    public final boolean internal;
    public final String name;
    public final String origin;
    public final Bundle params;
    public final boolean realtime;
    public final EventSink service;
    public final long timestamp;

    public EventRunnable(EventSink sink, String name, String origin, long timestamp, Bundle params, boolean realtime, boolean internal, boolean authenticated) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.realtime = realtime;
        this.internal = internal;
        this.authenticated = authenticated;
        // The constructor takes no app instance id, so run always passes null as the last logEvent
        // argument.
        this.appInstanceId = null;
        this.service = sink;
    }

    @Override
    public final void run() {
        this.service.logEvent(this.name, this.origin, this.timestamp, this.params, this.realtime, this.internal, this.authenticated, this.appInstanceId);
    }
}
