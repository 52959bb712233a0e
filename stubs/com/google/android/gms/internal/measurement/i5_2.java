package com.google.android.gms.internal.measurement;

// Stand-in for the Play services protobuf message base.
public abstract class i5_2 {
    /** The serialized size of this message, as its schema computes it. */
    public int a(c7_2 schema) {
        return schema.a(this);
    }
}
