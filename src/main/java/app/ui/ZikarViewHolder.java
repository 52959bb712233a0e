/*
 * Holds a saved zikar row whose item view is the binding's root ConstraintLayout, and keeps the
 * binding so binding code can reach its text views.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.list.ItemState;
import app.ui2.ZikarItemBinding;

public final class ZikarViewHolder extends ItemState {
    public final ZikarItemBinding binding;

    public ZikarViewHolder(ZikarItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
