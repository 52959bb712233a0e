/*
 * Declares the field writers that message schemas call, one for each wire format. Each takes the
 * field number first and may throw IOException from the output it writes to.
 */
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** A protobuf output: field writers by wire format; c is the writer bound to it. */
public abstract class q_2 {
    /**
     * Typed as Object, so code that reads it must cast it to the writer type it expects.
     */
    public Object c;

    public abstract void G(int fieldNumber, boolean value) throws IOException;

    public abstract void I(int fieldNumber, k_2 value) throws IOException;

    public abstract void K(int fieldNumber, int value) throws IOException;

    public abstract void M(int fieldNumber, long value) throws IOException;

    public abstract void O(int fieldNumber, int value) throws IOException;

    public abstract void Q(int fieldNumber, b_2 message, k1_2 schema) throws IOException;

    public abstract void U(int fieldNumber, int wireType) throws IOException;

    public abstract void V(int fieldNumber, int value) throws IOException;

    public abstract void X(int fieldNumber, long value) throws IOException;
}
