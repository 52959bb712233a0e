package app.firebase;

import java.util.concurrent.Executor;

/**
 * Holds a Looper2 as a plain Executor.
 */
public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(final Looper2 executor) {
        this.executor = executor;
    }

}
