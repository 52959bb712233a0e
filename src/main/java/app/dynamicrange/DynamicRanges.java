package app.dynamicrange;

import app.dispatch2.CameraSelectorBuilder;

/** The dynamic ranges of a camera without profiles: standard only. */
public final class DynamicRanges {
    public static final CameraSelectorBuilder FALLBACK = new CameraSelectorBuilder(5, null);

    private DynamicRanges() {
    }
}
