package p5;

/** Work run inside a database transaction. */
public interface TransactionWork<T> {
    /**
     * The return type is Object, not the type parameter T.
     */
    Object c();
}
