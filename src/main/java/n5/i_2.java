package n5;

/** The event uploader: c and i are its event store. */
public class i_2 {
    /**
     * Both are untyped and public, and they stay null until set.
     */
    public Object c;
    public Object i;
}
