package app.cameraquery;

import app.cameracore.ConfigOption;

/** Offered matching options in turn; returns false to stop. */
public interface OptionMatcher {
    boolean onOptionMatched(ConfigOption option);
}
