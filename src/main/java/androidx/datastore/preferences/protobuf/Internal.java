package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;

/** Protobuf constants; a is UTF-8. */
public final class g0_2 {
    public static final Charset a = Charset.forName("UTF-8");

    private g0_2() {
    }
}
