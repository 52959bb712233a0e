package n5;

/** A count of dropped events for a log source, with the reason. */
public final class h_2 {
    public final long count;
    public final String logSource;
    public final l5.c_2 reason;

    /**
     * All three are stored as given, and none is checked.
     */
    public h_2(long count, String logSource, l5.c_2 reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
