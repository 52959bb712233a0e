/*
 * Holds shared protobuf constants; UTF_8 is looked up once, when the class loads.
 */
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;

/** Protobuf constants. */
public final class Internal {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private Internal() {
    }
}
