package app.logging;

import logging.CameraLog;

/** The camera log, under the name the session code uses. */
public final class Logger extends CameraLog {
    /**
     * Private constructor, so no Logger instance can be made outside this class.
     */
    private Logger() {
    }
}
