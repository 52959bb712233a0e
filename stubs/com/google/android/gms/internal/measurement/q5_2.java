package com.google.android.gms.internal.measurement;

// Stand-in for the Play services protobuf byte string: the bytes it holds.
public final class q5_2 {
    public final byte[] a;

    public q5_2(byte[] bytes) {
        this.a = bytes;
    }
}
