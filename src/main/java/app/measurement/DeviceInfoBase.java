package app.measurement;

/**
 * A component that fills its values once in initialize and may be read only afterwards.
 */
public abstract class DeviceInfoBase {
    public final AppMeasurement owner;
    private boolean ready;

    protected DeviceInfoBase(AppMeasurement owner) {
        this.owner = owner;
    }

    /** Fills the values; true when the component finished its own setup. */
    public abstract boolean collect();

    public final void initialize() {
        if (ready) {
            throw new IllegalStateException("Can't initialize twice");
        }
        collect();
        // Set only after collect returns, whatever it returns; if collect throws, ready stays
        // false and initialize may run again.
        ready = true;
    }

    public final void checkInitialized() {
        if (!ready) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
