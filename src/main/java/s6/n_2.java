package s6;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/** The container's instance registry: Y the container, Z factories by key, g0 single factories by hash. */
public final class n_2 {
    public final Object Y;
    /**
     * Z is concurrent, while g0 is a plain HashMap with no locking.
     */
    public final ConcurrentHashMap Z = new ConcurrentHashMap();
    public final HashMap g0 = new HashMap();

    public n_2(Object owner) {
        this.Y = owner;
    }
}
