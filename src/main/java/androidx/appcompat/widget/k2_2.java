package androidx.appcompat.widget;

import android.view.MenuItem;

import app.menu.MenuEntry;
import app.menu.MenuModel;

/** Told when the pointer enters or leaves a menu item. */
public interface k2_2 {
    void e(MenuModel menu, MenuEntry item);

    void s(MenuModel menu, MenuItem item);
}
