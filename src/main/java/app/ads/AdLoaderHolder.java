package app.ads;

import com.google.android.gms.internal.ads.ce1;

/**
 * Holds the loader requests are sent to.
 */
public final class b_2 {
    public final ce1 a;

    public b_2(ce1 loader) {
        this.a = loader;
    }
}
