/*
 * Resolves a flag value. A non-null override comes first. The default is used when z1_2.k is null.
 * While i50.a() holds, a per-flag cache is read. Otherwise the caches of all registered flags are
 * refreshed and then this flag's remote source is read directly. The static lock guards every
 * cached value across instances.
 */
package app.measurement;

import com.google.android.gms.internal.ads.i50;
import com.google.android.gms.internal.play_billing.z1_2;

import java.util.List;

public final class FlagValue {
    public static final Object GLOBAL_LOCK = new Object();
    public final String key;
    public final Object lock;
    public final Object defaultValue;
    public final RemoteFlag remoteFlag;
    public volatile Object cachedValue;

    public FlagValue(String key, Object defaultValue, RemoteFlag remoteFlag) {
        this.lock = new Object();
        cachedValue = null;
        this.key = key;
        this.defaultValue = defaultValue;
        this.remoteFlag = remoteFlag;
    }

    public final Object getValue(Object object) {
        synchronized (this.lock) {
        }
        // A non-null argument wins outright, bypassing the default, the cache and the remote read.
        if (object != null) {
            return object;
        }
        if (z1_2.k == null) {
            return this.defaultValue;
        }
        // On this path the remote source is never read; a cache still null, such as before any
        // refresh, yields the default.
        synchronized (GLOBAL_LOCK) {
            if (i50.a()) {
                if (this.cachedValue == null) {
                    return this.defaultValue;
                } else {
                    return this.cachedValue;
                }
            }
        }
        // Refresh the cached value of every registered flag.
        try {
            // Each registered flag's cache is overwritten, with null when it has no remote source
            // or its read throws IllegalStateException; a SecurityException ends the loop early,
            // leaving later flags unrefreshed.
            for (FlagValue flagValue : (List<FlagValue>) FlagRegistry.flags) {
                if (i50.a()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object object2 = null;
                try {
                    RemoteFlag remoteFlag = flagValue.remoteFlag;
                    if (remoteFlag != null) {
                        object2 = remoteFlag.read();
                    }
                } catch (IllegalStateException illegalStateException) {
                }
                synchronized (GLOBAL_LOCK) {
                    flagValue.cachedValue = object2;
                }
            }
        } catch (SecurityException securityException) {
        }
        // After the refresh this flag reads its remote source again instead of using the value
        // just cached; either exception falls back to the default.
        RemoteFlag remoteFlag = this.remoteFlag;
        if (remoteFlag == null) {
            return this.defaultValue;
        }
        try {
            return remoteFlag.read();
        } catch (SecurityException securityException) {
            return this.defaultValue;
        } catch (IllegalStateException illegalStateException) {
            return this.defaultValue;
        }
    }
}
