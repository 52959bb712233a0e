package da;

/** Told when a deferred component becomes available. */
public interface a_2<T> {
    /**
     * Receives a provider of the component, not the component itself.
     */
    void f(c_2<T> provider);
}
