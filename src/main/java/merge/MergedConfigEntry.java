package merge;

import com.google.android.gms.internal.measurement.q0_2;

import options.OptionSpec;

/** A resolution selector: aspect-ratio strategy, resolution strategy and mode (0 unset). */
public final class MergedConfigEntry {
    public final q0_2 primary;
    public final OptionSpec spec;
    public final int mode;

    public MergedConfigEntry(q0_2 primary, OptionSpec spec, int mode) {
        this.primary = primary;
        this.spec = spec;
        this.mode = mode;
    }
}
