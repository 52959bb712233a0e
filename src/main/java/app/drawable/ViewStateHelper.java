package app.drawable;

/** Reads flags out of a drawable state set. */
public final class ViewStateHelper {
    private ViewStateHelper() {
    }

    /** True when the state set holds the enabled flag. */
    public static boolean isEnabled(int[] stateSet) {
        // An empty set, or one without the flag, counts as disabled.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                return true;
            }
        }
        return false;
    }
}
