package j4;

import androidx.work.Logger;

/**
 * The log tag of the constraint trackers.
 */
public final class g_2 {
    public static final String a = Logger.tagWithPrefix("ConstraintTracker");

    private g_2() {
    }
}
