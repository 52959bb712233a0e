package app.collection;

/**
 * A map from long keys to values, held as two parallel arrays.
 */
public final class LongObjectMap {
    public final long[] keys;
    public final Object[] values;

    /**
     * Entry i pairs keys[i] with values[i]; both arrays are kept, not copied.
     */
    public LongObjectMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }
}
