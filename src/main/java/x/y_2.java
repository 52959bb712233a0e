package x;

/** Camera requests; b runs one. */
public interface y_2 {
    void b(Runnable request);
}
