package a;

import android.os.IInterface;

/** A custom-tabs callback. */
public interface b_2 extends IInterface {
}
