package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.list.ItemState;

import com.google.android.gms.internal.ads.d9_2;

/** Row of the compass theme grid. */
public final class CompassThemeViewHolder extends ItemState {
    public final d9_2 binding;

    public CompassThemeViewHolder(d9_2 binding) {
        super((ConstraintLayout) binding.b);
        this.binding = binding;
    }
}
