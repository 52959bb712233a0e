package a;

import android.os.IInterface;

/** A custom-tabs callback. */
public interface ICustomTabsCallback extends IInterface {
}
