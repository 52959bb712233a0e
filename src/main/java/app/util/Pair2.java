package app.util;

import java.util.Objects;

public final class Pair2 {

    /**
     * Left object.
     */
    public final Object first;
    /**
     * Right object.
     */
    public final Object second;

    /**
     * Create a new pair instance.
     *
     * @param left the left value, may be null
     * @param right the right value, may be null
     */
    public Pair2(final Object left, final Object right) {
        super();
        this.first = left;
        this.second = right;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        final Pair2 otherPair = (Pair2) obj;
        // Two pairs are equal only when both sides match, nulls included.
        return Objects.equals(otherPair.first, this.first) && Objects.equals(otherPair.second, this.second);
    }

    /**
     * <p>Returns a suitable hash code.</p>
     *
     * <p>The hash code follows the definition in {@code Map.Entry}.
     * @return the hash code
     */
    @Override
    public int hashCode() {
        // XOR makes (a, b) and (b, a) hash the same, and (x, x) hash to 0.
        return (this.first == null ? 0 : this.first.hashCode()) ^
                (this.second == null ? 0 : this.second.hashCode());
    }

    /**
     * <p>Returns a String representation of this Pair.</p>
     *
     * @return the string representation
     */
    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + '}';
    }

}
