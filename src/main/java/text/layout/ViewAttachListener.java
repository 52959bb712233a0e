package text.layout;

import android.view.View;

import viewcompat.ViewInsets;
import viewcompat.ViewUtils;

import java.util.WeakHashMap;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Unregisters itself, so the insets request runs only on the first attach.
        view.removeOnAttachStateChangeListener(this);
        // Reading the map makes sure ViewInsets is initialized.
        WeakHashMap viewMap = ViewInsets.viewMap;
        ViewUtils.requestApplyInsets(view);
    }
}
