package app.camera.usecase;

import java.util.LinkedHashSet;

/** Selects cameras through its filters, in order. */
public final class CameraSelectorWrapper {
    /**
     * The set is kept as given, not copied, and its iteration order is the order the filters apply
     * in.
     */
    public final LinkedHashSet filters;

    /**
     * Keeps the caller's set itself, so later changes to it show through here.
     */
    public CameraSelectorWrapper(LinkedHashSet filters) {
        this.filters = filters;
    }
}
