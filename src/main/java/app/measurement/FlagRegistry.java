/*
 * Keeps a process-wide list of every flag made through register, in registration order.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every flag created through register, refreshed together by FlagValue.
 */
public final class FlagRegistry {
    /**
     * synchronizedList guards each add, but code iterating the list must hold the list's own lock.
     */
    public static final List<FlagValue> flags = Collections.synchronizedList(new ArrayList<>());

    private FlagRegistry() {
    }

    public static FlagValue register(String key, Object defaultValue, RemoteFlag remoteFlag) {
        FlagValue flag = new FlagValue(key, defaultValue, remoteFlag);
        // Keys are not checked, so registering one key twice yields two separate entries.
        flags.add(flag);
        return flag;
    }
}
