package app.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Submenus shown one beside another; the handler runs their delayed hover actions. */
public final class CascadingMenu {
    /**
     * Bound to the main looper, so posted hover actions run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List shownMenus = new ArrayList();
}
