package k9;

// Stand-in for the Crashlytics core: its start time and its controller.
public final class q_2 {
    public final long d = System.currentTimeMillis();
    public final n_2 g = new n_2();
}
