package com.google.android.gms.internal.measurement;

// Stand-in for the Play services protobuf schema of a message type.
public interface c7_2 {
    /** The number of bytes b writes for the message. */
    int a(Object message);

    /** Writes the message's fields through the writer. */
    void b(Object message, Object writer);
}
