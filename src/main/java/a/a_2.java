package a;

import android.os.Binder;

/**
 * Receives a browser tab's callbacks through a binder.
 */
public abstract class a_2 extends Binder {
}
