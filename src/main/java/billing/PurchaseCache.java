package billing;

import java.util.HashMap;

/** Purchases by product id, kept in memory. */
public final class PurchaseCache {
    /**
     * Contents last only as long as the process; nothing is read back after a restart.
     */
    public final HashMap items = new HashMap();

    /** Nothing is stored outside memory, so there is nothing to reload. */
    public void reloadIfNeeded() {
    }

    /** Nothing is stored outside memory, so there is nothing to write. */
    public void flush() {
    }
}
