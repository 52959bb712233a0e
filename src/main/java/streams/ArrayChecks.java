package streams;

/** Bounds checks for reads into arrays. */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    /** Throws when offset and count do not fit inside an array of the given size. */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        // (offset | count) < 0 catches either being negative, and size - offset avoids overflowing
        // offset + count.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, count));
        }
    }
}
