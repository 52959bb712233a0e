package m9;

import java.util.List;

/** A crash report's execution: threads, exception, app exit info, signal and binaries. */
public final class m0_2 {
    public final List threads;
    public final n1 exception;
    public final f1_2 appExitInfo;
    public final o1_2 signal;
    public final List binaries;

    /**
     * Stores the values as given; the lists are kept, not copied, so later changes show through.
     */
    public m0_2(List threads, n1 exception, f1_2 appExitInfo, o1_2 signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
