package k9;

// Stand-in for the Crashlytics breadcrumb handler, which logs breadcrumbs to its core.
public final class o_2 {
    public final q_2 a;

    public o_2(q_2 core) {
        this.a = core;
    }
}
