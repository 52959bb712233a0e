package options;

/** A client's options; value is what the client reads. */
public final class ClientOptions {
    /**
     * This field is public and mutable, and it stays null until set.
     */
    public Object value;
}
