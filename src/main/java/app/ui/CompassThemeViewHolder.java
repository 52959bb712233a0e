/*
 * Wraps one compass theme grid row. The binding's b view, cast to ConstraintLayout, goes to
 * ItemState as the item view, and the binding is kept for reaching the row's views.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.list.ItemState;

import com.melrozo.direction.qibladirection.databinding.CompassThemeLayoutItemBinding;

/** Row of the compass theme grid. */
public final class CompassThemeViewHolder extends ItemState {
    public final CompassThemeLayoutItemBinding binding;

    public CompassThemeViewHolder(CompassThemeLayoutItemBinding binding) {
        super((ConstraintLayout) binding.b);
        this.binding = binding;
    }
}
