package transport;

import delivery.PriorityLevel;

/** An upload to a backend: its name, extras and priority. */
public final class BackendRequest {
    public final String backendName;
    /**
     * The array is kept by reference, not copied, so later changes to the caller's array show up
     * here.
     */
    public final byte[] extras;
    public final PriorityLevel priority;

    public BackendRequest(String backendName, byte[] extras, PriorityLevel priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
