package v8;

/**
 * Whether a privacy options entry point is required.
 */
public enum a_2 {
    /**
     * Declaration order fixes ordinal(); add new values at the end.
     */
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
