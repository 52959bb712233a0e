package codes;

/**
 * Enum constants stored as ints: value n is the constant with ordinal n - 1, and 0 is none.
 */
public final class CodeMapper {
    private CodeMapper() {
    }

    /** The values of an enum of the given size, in order. */
    public static int[] values(int size) {
        // values(3) gives [1, 2, 3]; 0 never appears, so it can mean none.
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The hash of a constant: its ordinal. */
    public static int hashOf(int value) {
        // hashOf(0), the none value, gives -1.
        return value - 1;
    }
}
