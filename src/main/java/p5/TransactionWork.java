package p5;

/** Work run inside a database transaction. */
public interface b_2<T> {
    Object c();
}
