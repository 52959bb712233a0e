package app.adtasks;

/** A thread that runs one background job for a text. */
public final class BackgroundTask extends Thread {
    /**
     * Both fields are final, so one task serves one kind and one text.
     */
    public final int kind;
    public final String text;

    public BackgroundTask(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }
}
