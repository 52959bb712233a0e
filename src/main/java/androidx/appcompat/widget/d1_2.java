package androidx.appcompat.widget;

import android.view.MenuItem;

import app.menu.MenuModel;

/** A menu's callback: item selection and mode change. */
public interface d1_2 {
    /**
     * Gets both the menu and the selected item, and returns a boolean answer.
     */
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
