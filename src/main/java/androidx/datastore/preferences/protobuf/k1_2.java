package androidx.datastore.preferences.protobuf;

/** A message schema: b writes a message's fields with the writer. */
public interface k1_2 {
    /**
     * Both arguments are untyped; the caller must pass a matching message and writer.
     */
    void b(Object message, Object writer);
}
