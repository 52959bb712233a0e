package com.google.android.gms.internal.measurement;

import androidx.lifecycle.d0_2;

/** The script's "require" function: looks a module up in the registry by name. */
public final class ja_2 extends n_2 {
    /**
     * Kept by reference, not copied, so it is shared with whoever created it.
     */
    public final d0_2 registry;

    public ja_2(d0_2 registry) {
        this.registry = registry;
    }
}
