package app.constraints;

import logging.TagFactory;

public abstract class ConstraintTrackingTags {
    /**
     * Shared log tag, built once when the class loads.
     */
    public static final String TAG = TagFactory.tagWithPrefix("ConstraintTrkngWrkr");
}
