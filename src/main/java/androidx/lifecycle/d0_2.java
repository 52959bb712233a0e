package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** The measurement script engine's module registry, by name. */
public final class d0_2 {
    /**
     * Raw, unsynchronized HashMap; a module registered twice replaces the earlier entry.
     */
    public final Map a = new HashMap();
}
