package location;

import client.BaseClient;

import java.util.HashMap;
import java.util.Map;

/** The fused location service's client, with its registered listeners' transports by key. */
public abstract class LocationClient extends BaseClient {
    /**
     * A plain HashMap, not synchronized, so concurrent access needs outside locking.
     */
    public final Map<Object, Object> listeners = new HashMap<>();
}
