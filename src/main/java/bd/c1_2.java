package bd;

/** A job; Q registers a completion handler. */
public interface c1_2 {
    /**
     * Takes and returns Object, so callers cast the result.
     */
    Object Q(Object handler);
}
