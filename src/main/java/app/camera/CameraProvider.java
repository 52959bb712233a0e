package app.camera;

/**
 * The camera provider: lock guards it, initialization is its set-up; unbindAll unbinds and
 * bindToLifecycle binds use cases.
 */
public class CameraProvider {
    public final Object lock = new Object();
    public Object initialization;
    public final java.util.List<Object> bound = new java.util.ArrayList<>();
    public void unbindAll() {
        bound.clear();
    }
    public void bindToLifecycle(Object lifecycleOwner, Object selector, Object... useCases) {
        // Use cases are appended as given, duplicates kept, until unbindAll clears the list.
        java.util.Collections.addAll(bound, useCases);
    }
}
