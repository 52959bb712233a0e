package app.signals;

import com.google.android.gms.internal.ads.jd0;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** The ads signal generator's WebView state: where pings go, retries so far and readiness. */
public class SignalGenerator {
    public jd0 pingTarget;
    /**
     * Atomic, so several threads can change both without a lock.
     */
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean webViewReady = new AtomicBoolean();

    /** The signal-collection WebView needs the ads service, so nothing is started here. */
    public void initializeWebView() {
    }
}
