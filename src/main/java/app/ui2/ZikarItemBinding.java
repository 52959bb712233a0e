package app.ui2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of a default dhikr row (saved_zikar_items); the root is also the click container. */
public final class ZikarItemBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView countView;
    public final TextView nameView;

    public ZikarItemBinding(ConstraintLayout root, ConstraintLayout container, TextView tvCount, TextView tvZikarNAme) {
        this.root = root;
        this.container = container;
        this.countView = tvCount;
        this.nameView = tvZikarNAme;
    }
}
