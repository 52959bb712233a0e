/*
 * Wraps android.util.Log under the tag FA: each Level writes at its fixed priority, and isLoggable
 * reports whether that tag is enabled at a level.
 */
package app.measurement;

import android.util.Log;

/**
 * Measurement log, one channel per level.
 */
public final class MeasurementLogger {
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level info = new Level(Log.INFO);
    public final Level warn = new Level(Log.WARN);
    /**
     * The same Level object as warn, not a separate channel.
     */
    public final Level warning = warn;
    public final Level error = new Level(Log.ERROR);

    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }

    /** Writes messages at one level. */
    public static final class Level {
        public final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        /**
         * Writes through Log.println without consulting isLoggable; callers wanting that gate must
         * check it first.
         */
        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        /**
         * Joins message and arg with a colon, so log("Bad value", 7) writes "Bad value: 7"; a null
         * arg prints as null.
         */
        public void log(String message, Object arg) {
            log(message + ": " + arg);
        }

        public void logWithArg(String message, Object arg) {
            log(message, arg);
        }
    }
}
