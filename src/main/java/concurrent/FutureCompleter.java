package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

/** Completes a future; the cancellation future completes when the future is cancelled. */
public interface FutureCompleter<T> {
    boolean set(T value);

    boolean setException(Throwable error);

    ListenableFuture<?> getCancellationFuture();
}
