package app.core;

import process.Service;

/** Builds a process record; kind 11 is the only kind. */
public final class RecordBuilder {
    public final int kind;
    public String processName;
    public int pid;
    public int importance;
    public boolean isDefaultProcess;

    public RecordBuilder(int kind) {
        this.kind = kind;
    }

    public Service build() {
        // Fields that were never set keep their defaults: a null name, pid 0, importance 0 and
        // false.
        return new Service(processName, pid, importance, isDefaultProcess);
    }
}
