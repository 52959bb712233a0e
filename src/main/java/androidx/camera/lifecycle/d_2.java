package androidx.camera.lifecycle;

/** The camera provider: a its lock, c its initialisation; c() unbinds and a(...) binds use cases. */
public class d_2 {
    public final Object a = new Object();
    public Object c;
    public final java.util.List<Object> bound = new java.util.ArrayList<>();

    public void c() {
        bound.clear();
    }

    public void a(Object lifecycleOwner, Object selector, Object... useCases) {
        java.util.Collections.addAll(bound, useCases);
    }
}
