package merge;

import options.OptionSpec;

/** A resolution selector: aspect-ratio strategy, resolution strategy and mode (0 unset). */
public final class MergedConfigEntry {
    /**
     * Held as Object, so nothing checks its type when the entry is built.
     */
    public final Object primary;
    public final OptionSpec spec;
    public final int mode;

    public MergedConfigEntry(Object primary, OptionSpec spec, int mode) {
        this.primary = primary;
        this.spec = spec;
        this.mode = mode;
    }
}
