package j6;

import android.content.Context;

import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.mt0;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** The ads signal generator's state: which extras it fills and with what, and its WebView state. */
public final class g_2 extends app.signals.SignalGenerator {
    public final AtomicBoolean F0 = new AtomicBoolean();
    public final AtomicInteger w0 = new AtomicInteger();
    /**
     * Plain fields start false and null until callers set them.
     */
    public boolean t0;
    public boolean s0;
    public String v0;
    public String u0;
    public String y0;
    public Context Z;
    public av x0;

    /** No reporter runs here, so operations are not flushed. */
    public static mt0 g4(y8.a_2 wrapper, av info) {
        // Callers must handle null; no operation object is ever returned.
        return null;
    }
}
