package threading;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Executors shared by the app's helpers. */
public final class SharedExecutors {
    /**
     * An unbounded cached pool shared by all helpers, with idle threads reused.
     */
    public static final Executor defaultExecutor = Executors.newCachedThreadPool();

    private SharedExecutors() {
    }
}
