package j9;

// Stand-in for the Crashlytics source of breadcrumbs, which hands them to a registered handler.
public interface a_2 {
    void d(k9.o_2 handler);
}
