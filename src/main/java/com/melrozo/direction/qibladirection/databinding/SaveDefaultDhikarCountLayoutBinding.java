/*
 * Inflates save_default_dhikar_count_layout without a parent. It looks up the cancel button, the
 * count input and the dhikr name text, so a dialog can show getRoot() and read the entered count.
 */
package com.melrozo.direction.qibladirection.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrozo.direction.qibladirection.R;

/** View binding of save_default_dhikar_count_layout: the current dhikr name and a count input. */
public final class SaveDefaultDhikarCountLayoutBinding {
    private final ConstraintLayout rootView;
    public final Button buttonCancel;
    public final EditText editTextZikarCount;
    public final TextView tvDhikarName;

    private SaveDefaultDhikarCountLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.buttonCancel = rootView.findViewById(R.id.buttonCancel);
        // The EditText holds raw text, possibly empty, so turning it into a count is up to the
        // caller.
        this.editTextZikarCount = rootView.findViewById(R.id.editTextZikarCount);
        this.tvDhikarName = rootView.findViewById(R.id.tvDhikarName);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SaveDefaultDhikarCountLayoutBinding inflate(LayoutInflater inflater) {
        // The cast needs a ConstraintLayout root, and with a null parent the root's XML layout
        // params wait until attachment.
        return new SaveDefaultDhikarCountLayoutBinding((ConstraintLayout) inflater.inflate(R.layout.save_default_dhikar_count_layout, null, false));
    }
}
