package app.core;

/** The container's scope registry. */
public final class l_2 {
    public final Object owner;

    public l_2(Object owner) {
        this.owner = owner;
    }
}
