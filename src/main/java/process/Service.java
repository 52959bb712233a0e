package process;

/** A running process of the app: name, pid, importance and whether it is the default one. */
public final class Service {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    /**
     * All four are stored as given and are fixed once built.
     */
    public Service(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }
}
