package j4;

import androidx.work.Logger;

/**
 * The log tag of the constraint trackers.
 */
public final class ConstraintTrackerTag {
    /**
     * Built once with WorkManager's prefix and shared by every tracker's log lines.
     */
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    private ConstraintTrackerTag() {
    }
}
