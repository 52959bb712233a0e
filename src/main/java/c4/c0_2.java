package c4;

import android.util.Log;

/** The dependency-injection logger; levels 1 to 5 run from debug to none, and it starts at none. */
public class c0_2 {
    public int level = 5;

    /**
     * True when the given level is at or above the set level; at the starting 5 only level 5
     * passes.
     */
    public boolean k(int level) {
        return this.level <= level;
    }

    public static void j(int level, String message) {
        // Adding 2 maps 1 to 5 onto Log.DEBUG (3) through Log.ASSERT (7).
        Log.println(level + 2, "[Koin]", message);
    }
}
