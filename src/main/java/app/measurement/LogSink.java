package app.measurement;

import java.util.Map;

/**
 * Receives the outcome of a measurement network request.
 */
public interface LogSink {
    /**
     * One call per request outcome, with its status, error, body and headers.
     */
    void logMessage(String source, int status, Throwable error, byte[] body, Map headers);
}
