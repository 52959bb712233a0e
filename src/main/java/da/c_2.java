package da;

/** Provides a component. */
public interface c_2<T> {
}
