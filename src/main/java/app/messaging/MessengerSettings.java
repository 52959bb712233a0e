package app.messaging;

/** The messaging client's settings. */
public final class MessengerSettings {
    /**
     * Static and mutable, so one value is shared by the whole process.
     */
    public static int version;

    private MessengerSettings() {
    }
}
