package androidx.camera.lifecycle;

/** The camera provider's state: a its lock, c its initialisation. */
public class d_2 {
    public final Object a = new Object();
    public Object c;
}
