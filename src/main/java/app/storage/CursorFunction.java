package app.storage;

/** A function applied to a query's cursor. */
public interface CursorFunction {
    /**
     * Object in and out, so types are checked only at run time.
     */
    Object apply(Object obj);
}
