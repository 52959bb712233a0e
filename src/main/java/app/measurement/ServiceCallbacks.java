package app.measurement;

/**
 * Handles the records of apps using the measurement service.
 */
public abstract class ServiceCallbacks {
    /**
     * Final and public, so every user of these callbacks reads the same measurement object.
     */
    public final AppMeasurement measurement;

    /**
     * Protected, so only subclasses make callbacks, each bound to one measurement for its whole
     * life.
     */
    protected ServiceCallbacks(AppMeasurement measurement) {
        this.measurement = measurement;
    }

    public abstract void prepare();

    public abstract void checkPrepared();

    public abstract Interceptor interceptor();

    public abstract void applyRecord(InstallReferrerRecord record);

    public abstract void storeRecord(InstallReferrerRecord record);

    public abstract void removeRecord(InstallReferrerRecord record);

    public abstract void resetRecord(InstallReferrerRecord record);

    public abstract void refreshRecord(InstallReferrerRecord record);

    /** Logs the outcome of a network request made for a record. */
    public abstract void log(String source, int status, Throwable error, byte[] body, java.util.Map headers);

    /** Checks that the caller may change records. */
    public interface Interceptor {
        void checkAccess();
    }
}
