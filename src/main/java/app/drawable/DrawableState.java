/*
 * Holds the inner shape drawable and the enabled flag used by WrappedDrawable. The copy
 * constructor clones the inner drawable through its own constant state, so each wrapper built from
 * a copy gets separate mutable state.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.google.android.material.shape.MaterialShapeDrawable;

/** Mutable state for a wrapped shape drawable. */
public final class DrawableState extends Drawable.ConstantState {

	public final MaterialShapeDrawable drawable;

	public boolean stateEnabled;


		public DrawableState(MaterialShapeDrawable drawable) {
			this.drawable = drawable;
			stateEnabled = false;
	}

	public DrawableState(DrawableState other) {
		drawable = (MaterialShapeDrawable) other.drawable.getConstantState().newDrawable();
		stateEnabled = other.stateEnabled;
	}

	@NonNull
	@Override
	public Drawable newDrawable() {
		return new WrappedDrawable(new DrawableState(this));
	}

	@Override
	public int getChangingConfigurations() {
		// Returning 0 reports no configuration changes that would make this state stale.
		return 0;
	}
}
