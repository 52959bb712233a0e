package app.adflags;

import com.google.android.gms.internal.ads.oi;

/** Reads the ads feature flags. */
public final class FlagStore {
    /**
     * One shared instance; its flags object is made once and never replaced.
     */
    public static final FlagStore INSTANCE = new FlagStore();
    public final oi flags = new oi();
}
