/*
 * Holds the four views of one saved dhikr row. The constructor takes typed layouts and text views
 * but stores them as plain View fields, so callers must cast them back to set text.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of a saved_zikar_items row. */
public final class ZikarItemBinding {
    public final View root;
    public final View container;
    public final View countView;
    public final View nameView;

    public ZikarItemBinding(ConstraintLayout root, ConstraintLayout container, TextView tvCount, TextView tvZikarNAme) {
        this.root = root;
        this.container = container;
        this.countView = tvCount;
        this.nameView = tvZikarNAme;
    }
}
