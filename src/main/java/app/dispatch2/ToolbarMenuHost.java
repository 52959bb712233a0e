package app.dispatch2;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

/** A toolbar action bar: its menu view and the window callback panels are reported to. */
public final class ToolbarMenuHost {
    public ActionMenuView menuView;
    public Window.Callback windowCallback;
}
