package app.ads;

import com.google.android.gms.internal.ads.ce1;

/**
 * Holds the loader requests are sent to.
 */
public final class AdLoaderHolder {
    /**
     * The loader is fixed at construction and cannot be swapped.
     */
    public final ce1 a;

    public AdLoaderHolder(ce1 loader) {
        this.a = loader;
    }
}
