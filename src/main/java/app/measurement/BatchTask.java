/*
 * Runnable that replays one event through an EventSink as a batch: it opens the batch for the
 * event, may mark the sink inactive at stateTime, dispatches the event at dispatchTime, and then
 * closes the batch, passing the next event along.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.v7_2;

public final class BatchTask implements Runnable {
    public final Event event;
    public final long stateTime;
    public final long dispatchTime;
    public final boolean forced;
    public final Event nextEvent;
    public final EventSink sink;

    public BatchTask(EventSink event_sink, Event event, long stateTime, long dispatchTime, boolean forced, Event nextEvent) {
        this.event = event;
        this.stateTime = stateTime;
        this.dispatchTime = dispatchTime;
        this.forced = forced;
        this.nextEvent = nextEvent;
        this.sink = event_sink;
    }

    @Override
    public final void run() {
        EventSink event_sink = this.sink;
        Event event = this.event;
        event_sink.beginBatch(event);
        v7_2.a();
        // Unless the flag is on, the sink is marked inactive before dispatching.
        if (!event_sink.config().isEnabled(null, Flags.SKIP_ACTIVE_RESET)) {
            event_sink.setActive(false, this.stateTime);
        }
        // Dispatch comes after the optional reset and before finishBatch; the third argument is
        // always true here, while forced is passed through.
        EventSink.dispatch(this.sink, this.event, this.dispatchTime, true, this.forced);
        EventSink.finishBatch(event_sink, event, this.nextEvent);
    }
}
