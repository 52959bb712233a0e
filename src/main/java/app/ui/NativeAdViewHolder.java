/*
 * Wraps a CompassThemeLayoutItemBinding as a RecyclerView.ViewHolder. One of its fields, cast to
 * ConstraintLayout, goes to the superclass as the item view, and the holder keeps the whole
 * binding.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melrozo.direction.qibladirection.databinding.CompassThemeLayoutItemBinding;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final CompassThemeLayoutItemBinding binding;

    public NativeAdViewHolder(CompassThemeLayoutItemBinding binding2) {
        super((ConstraintLayout) binding2.b);
        this.binding = binding2;
    }
}
