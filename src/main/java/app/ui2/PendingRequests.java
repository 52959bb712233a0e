package app.ui2;

import java.util.HashMap;

/** Pending requests by key. */
public final class PendingRequests {
    /**
     * A raw map, so any key and value type goes in, null key included.
     */
    public final HashMap byKey = new HashMap();
}
