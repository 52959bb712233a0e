/*
 * Abstract event sink: subclasses supply config, batching and logging, and the protected dispatch
 * and finishBatch hooks are reached from outside through public static forwarders of the same
 * names that take the sink first.
 */
package app.measurement;

import android.os.Bundle;

/**
 * Records events and batches them for dispatch.
 */
public abstract class EventSink {
    public abstract MeasurementConfig config();

    public abstract void beginBatch(Event event);

    public abstract void setActive(boolean active, long time);

    public abstract void logEvent(String name, String origin, long timestamp, Bundle params, boolean realtime, boolean internal, boolean authenticated, String appInstanceId);

    protected abstract void dispatch(Event event, long time, boolean active, boolean forced);

    protected abstract void finishBatch(Event event, Event nextEvent);

    /**
     * Overloaded with the instance hook by the extra sink parameter; it only forwards, so the
     * subclass's override decides what happens.
     */
    public static void dispatch(EventSink sink, Event event, long time, boolean active, boolean forced) {
        sink.dispatch(event, time, active, forced);
    }

    public static void finishBatch(EventSink sink, Event event, Event nextEvent) {
        sink.finishBatch(event, nextEvent);
    }
}
