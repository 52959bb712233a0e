/*
 * Holds a tasbeeh theme row whose item view is the ConstraintLayout in the DialogBindings root
 * field, and keeps the binding for onBindViewHolder and the click listener.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DialogBindings;
import app.list.ItemState;

public final class TasbeehThemeViewHolder extends ItemState {
    public final DialogBindings binding;

    public TasbeehThemeViewHolder(DialogBindings binding2) {
        super((ConstraintLayout) binding2.root);
        this.binding = binding2;
    }
}
