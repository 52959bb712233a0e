package core;

/**
 * Holds the object a runnable works for.
 */
public final class Owner {
    /**
     * Fixed at construction and not checked, so it can be null.
     */
    public final Object target;

    public Owner(Object target) {
        this.target = target;
    }
}
