/*
 * Inflates continu_previous_time_dialog with no parent and looks up its two buttons and the count
 * text once, so a dialog can use getRoot() as its content and wire the fields.
 */
package com.melrozo.direction.qibladirection.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrozo.direction.qibladirection.R;

/** View binding of continu_previous_time_dialog: the stored auto-count speed, Change or Continue. */
public final class ContinuPreviousTimeDialogBinding {
    private final ConstraintLayout rootView;
    public final Button buttonChange;
    public final Button buttonContine;
    public final TextView tvPreviousCount;

    private ContinuPreviousTimeDialogBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, and no check follows.
        this.buttonChange = rootView.findViewById(R.id.buttonChange);
        this.buttonContine = rootView.findViewById(R.id.buttonContine);
        this.tvPreviousCount = rootView.findViewById(R.id.tvPreviousCount);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ContinuPreviousTimeDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's XML layout params go unused until it is attached, and the
        // cast needs a ConstraintLayout root.
        return new ContinuPreviousTimeDialogBinding((ConstraintLayout) inflater.inflate(R.layout.continu_previous_time_dialog, null, false));
    }
}
