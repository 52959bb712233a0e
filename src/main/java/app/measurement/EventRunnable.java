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

    /**
     * Flags map in order to realtime, internal, authenticated; appInstanceId is always null here.
     */
    public EventRunnable(EventSink sink, String string, String string2, long l, Bundle bundle, boolean bl, boolean bl2, boolean bl3) {
        this.name = string;
        this.origin = string2;
        this.timestamp = l;
        this.params = bundle;
        this.realtime = bl;
        this.internal = bl2;
        this.authenticated = bl3;
        this.appInstanceId = null;
        this.service = sink;
    }

    @Override
    public final void run() {
        // Forwards every captured field unchanged to the sink when run.
        this.service.logEvent(this.name, this.origin, this.timestamp, this.params, this.realtime, this.internal, this.authenticated, this.appInstanceId);
    }
}
