package observers;

/** Told when observed data is reset. */
public interface ChangeObserver {
    /**
     * No detail of the change is passed with the reset.
     */
    void onReset();
}
