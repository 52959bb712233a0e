/*
 * Holds a future so callers can chain further steps; a hands the listener to the executor at once,
 * whether or not the future has finished.
 */
package a0;

import java.util.concurrent.Executor;

/** A chain of future steps. */
public final class e_2 {
    public final Object future;

    public e_2(Object future) {
        this.future = future;
    }

    public static e_2 b(Object future) {
        return new e_2(future);
    }

    public e_2 d(Object function, Executor executor) {
        return this;
    }

    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
