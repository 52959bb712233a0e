package j6;

import android.os.Bundle;

/** Generated query info: the query, its request JSON and extras. */
public final class o_2 {
    public String a;
    public String b;
    /**
     * Null until assigned, so readers must check the extras before use.
     */
    public Bundle d;
}
