package z5;

import com.google.android.gms.internal.ads.oi;

/** The ads client's shared state; c reads the feature flags. */
public final class r_2 {
    /**
     * Created when the class loads; one instance for the process.
     */
    public static final r_2 d = new r_2();
    public final oi c = new oi();
}
