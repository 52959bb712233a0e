package app.storage;

import app.format.StoreFormat;

/** The event store's payload encoding. */
public final class EventStore {
    /**
     * One shared format for every event, named "proto".
     */
    public static final StoreFormat FORMAT = new StoreFormat("proto");

    private EventStore() {
    }
}
