/*
 * An immutable box for one int, fixed at construction.
 */
package app.primitives;

/**
 * Holds one int.
 */
public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
