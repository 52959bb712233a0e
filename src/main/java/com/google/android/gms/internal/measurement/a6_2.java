package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A generated message; each message class registers its default instance. */
public abstract class a6_2 {
    /**
     * A concurrent map, so classes can register and be read from several threads; null keys and
     * values are rejected.
     */
    public static final Map<Class, a6_2> defaults = new ConcurrentHashMap<>();

    public static a6_2 d(Class cls) {
        a6_2 instance = defaults.get(cls);
        // A class that never registered fails here rather than returning null.
        if (instance == null) {
            throw new IllegalStateException("Unable to get default instance for: " + cls.getName());
        }
        return instance;
    }

    /** Runs one of the message's generated methods; 3 gives its schema info. */
    public abstract Object g(int method);
}
