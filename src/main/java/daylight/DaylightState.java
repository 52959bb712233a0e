package daylight;

/** The last computed twilight state. */
public class DaylightState {
}
