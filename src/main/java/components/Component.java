package components;

/** Told when it has nothing left. */
public interface Component {
    /**
     * Takes no argument, so the implementer must already know what ran out.
     */
    void onEmpty();
}
