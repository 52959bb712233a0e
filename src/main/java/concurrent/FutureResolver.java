package concurrent;

/** Hands a completer to the work that completes it; returns a label for the future. */
public interface FutureResolver<T> {
    Object describeFuture(FutureCompleter<T> completer);
}
