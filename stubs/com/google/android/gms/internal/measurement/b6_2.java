package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;

// Stand-in for the Play services protobuf internals' shared charset.
public final class b6_2 {
    public static final Charset a = Charset.forName("UTF-8");

    private b6_2() {
    }
}
