/*
 * Holds a language row whose item view is the CardView in the RequestHolder's first slot, and
 * keeps the binding for onBindViewHolder.
 */
package app.ui;

import androidx.cardview.widget.CardView;

import app.core.RequestHolder;
import app.list.ItemState;

public final class LanguageViewHolder extends ItemState {
    public final RequestHolder binding;

    public LanguageViewHolder(RequestHolder binding) {
        super((CardView) binding.first);
        this.binding = binding;
    }
}
