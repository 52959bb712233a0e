/*
 * Immutable record of one stored user attribute; value is an untyped Object, so readers must cast
 * it.
 */
package app.measurement;

/**
 * A stored user attribute.
 */
public final class AttributeRecord {
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Object value;

    public AttributeRecord(String name, String origin, long timestamp, Object value) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.value = value;
    }
}
