package app.firebase;

import java.util.concurrent.Executor;

/**
 * Provides the executor the consent service runs its calls on.
 */
public interface ExecutorImplProvider extends ValueProvider {
    /**
     * Declares provide as returning an Executor, the one the consent service's calls run on.
     */
    @Override
    Executor provide();
}
