package c3;

import android.os.Bundle;

/** A deep-link target: destination id a and its arguments b. */
public final class z_2 {
    public final int a;
    /**
     * Both fields are final, but the Bundle itself can still change.
     */
    public final Bundle b;

    public z_2(int a, Bundle b) {
        this.a = a;
        this.b = b;
    }
}
