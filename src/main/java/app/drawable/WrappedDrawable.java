/*
 * Wraps a MaterialShapeDrawable held in a DrawableState and forwards alpha, color filter, tint,
 * shape model, bounds and state to it. It draws that drawable only when the last state it received
 * was enabled. onStateChange keeps the enabled flag in the state current, and draw reads it.
 * mutate swaps in a copied state with its own inner drawable, so later changes stop reaching any
 * other wrapper built on the same state object.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.graphics.drawable.TintAwareDrawable;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

/** Drawable wrapper that exposes a shapeable drawable and draws it only in the enabled state. */
public final class WrappedDrawable extends Drawable implements Shapeable, TintAwareDrawable {

	public DrawableState state;

	public WrappedDrawable(DrawableState state) {
		this.state = state;
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		// A wrapper built from a fresh DrawableState draws nothing until onStateChange sees an
		// enabled state.
		if (state.stateEnabled) {
			state.drawable.draw(canvas);
		}
	}

	@NonNull
	@Override
	public ConstantState getConstantState() {
		return state;
	}

	@Override
	public int getOpacity() {
		return state.drawable.getOpacity();
	}

	@Override
	public void setAlpha(int alpha) {
		state.drawable.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(@Nullable ColorFilter colorFilter) {
		state.drawable.setColorFilter(colorFilter);
	}

	@Override
	public boolean onStateChange(int[] state) {
		boolean superResult = super.onStateChange(state);
		// The inner drawable gets the same state array, so its own state-dependent colors update
		// whether or not the enabled flag flips.
		boolean childResult = this.state.drawable.setState(state);

		boolean isEnabledState = ViewStateHelper.isEnabled(state);
		boolean stateChanged = this.state.stateEnabled != isEnabledState;
		if (stateChanged) {
			this.state.stateEnabled = isEnabledState;
		}

		// Returning true when any part changed requests a redraw; for example, going from disabled
		// to enabled returns true even if the inner drawable reports no change.
		return superResult || childResult || stateChanged;
	}

	@Override
	public void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
		state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
	}

	@NonNull
	@Override
	public ShapeAppearanceModel getShapeAppearanceModel() {
		return state.drawable.getShapeAppearanceModel();
	}

	@Override
	public void setTintList(@Nullable ColorStateList tint) {
		state.drawable.setTintList(tint);
	}

	@Override
	public void setTint(int tintColor) {
		state.drawable.setTint(tintColor);
	}

	@Override
	public void setTintMode(@Nullable PorterDuff.Mode tintMode) {
		state.drawable.setTintMode(tintMode);
	}

	@Override
	public boolean isStateful() {
		// The framework only calls onStateChange on stateful drawables, so without this the
		// enabled flag would never be set and nothing would draw.
		return true;
	}

	@NonNull
	@Override
	public Drawable mutate() {
		state = new DrawableState(state);
		return this;
	}

	@Override
	public void onBoundsChange(@NonNull Rect bounds) {
		super.onBoundsChange(bounds);
		// The inner drawable paints into this drawable's canvas, so it must follow these bounds
		// rather than keep its old ones.
		state.drawable.setBounds(bounds);
	}
}
