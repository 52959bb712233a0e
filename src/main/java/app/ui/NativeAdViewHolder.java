package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.d9_2;

/**
 * Holder for a native ad row; its root view is a ConstraintLayout taken from the binding.
 */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final d9_2 binding;

    public NativeAdViewHolder(d9_2 binding2) {
        super((ConstraintLayout) binding2.b);
        this.binding = binding2;
    }
}
