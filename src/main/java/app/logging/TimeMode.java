package app.logging;

/**
 * A shared setting object that layout nodes create once when their class loads.
 */
public final class TimeMode {
}
