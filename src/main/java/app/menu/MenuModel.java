/*
 * A menu built on AppCompat's MenuBuilder, constructed from a context.
 */
package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** A menu. */
public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
