package app.camera2;

/** Capture-session states are kept as 1-based codes; these give each code's ordinal and name. */
public final class CodeMapper {
    private static final String[] STATE_NAMES = {"UNINITIALIZED", "INITIALIZED", "GET_SURFACE", "OPENING", "OPENED", "CLOSED", "RELEASING", "RELEASED"};

    private CodeMapper() {
    }

    public static int ordinalOf(int state) {
        return state - 1;
    }

    public static String nameOf(int state) {
        // Only codes 1 to 8 are valid; 0 or 9 throws ArrayIndexOutOfBoundsException. Example: code
        // 5 gives OPENED.
        return STATE_NAMES[state - 1];
    }
}
