package androidx.datastore.preferences.protobuf;

/** A message. */
public abstract class b_2 {
}
