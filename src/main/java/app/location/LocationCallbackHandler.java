package app.location;

/** Removes location callbacks registered with the location client. */
public interface LocationCallbackHandler {
}
