/*
 * Provides one log tag for constraint-tracking worker messages, prefixed through the work
 * library's Logger.
 */
package app.constraints;

import androidx.work.Logger;

public abstract class ConstraintTrackingTags {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");
}
