package coroutines;

import java.util.List;

/** Gson's reflection filters. */
public final class ReflectionFilters {
    /**
     * Holds static helpers only, so it is never instantiated.
     */
    private ReflectionFilters() {
    }

    /** No filter blocks reflection here, so every list passes. */
    public static void checkFilters(List filters) {
    }
}
