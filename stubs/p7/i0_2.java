package p7;

import android.util.Log;

// Stand-in for a channel of the Play services measurement log: writes to Logcat under "FA" at
// its priority.
public final class i0_2 {
    private final int priority;

    public i0_2(int priority) {
        this.priority = priority;
    }

    public void b(String message) {
        Log.println(priority, "FA", message);
    }

    public void c(String message, Object arg) {
        b(message + ": " + arg);
    }

    public void a(Object arg1, Object arg2, String message) {
        b(message + ": " + arg1 + ", " + arg2);
    }

    public void d(String message, Object arg1, Object arg2, Object arg3) {
        b(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
