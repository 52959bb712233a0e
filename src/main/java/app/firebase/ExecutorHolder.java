package app.firebase;

import java.util.concurrent.Executor;

/**
 * Holds a LooperExecutor as a plain Executor.
 */
public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(final LooperExecutor executor) {
        this.executor = executor;
    }

}
