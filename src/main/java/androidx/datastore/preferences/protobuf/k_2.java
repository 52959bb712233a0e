package androidx.datastore.preferences.protobuf;

/** Bytes written as one field. */
public final class k_2 {
    public final byte[] bytes;

    public k_2(byte[] bytes) {
        // The array is kept, not copied, so later changes to it show here.
        this.bytes = bytes;
    }
}
