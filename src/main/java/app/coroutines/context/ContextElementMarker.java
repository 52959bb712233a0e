/*
 * Element type carrying a shared constant marker, which is always 0.
 */
package app.coroutines.context;

public interface ContextElementMarker extends CoroutineContextElement {
    int marker = initialMarker();

    static int initialMarker() {
        return 0;
    }
}
