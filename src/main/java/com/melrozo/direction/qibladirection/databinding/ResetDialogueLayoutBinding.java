/*
 * Inflates reset_dialogue_layout with no parent and looks up its No and Yes buttons once, for a
 * dialog that shows getRoot() and wires the two clicks.
 */
package com.melrozo.direction.qibladirection.databinding;

import android.view.LayoutInflater;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrozo.direction.qibladirection.R;

/** View binding of reset_dialogue_layout: the tasbeeh reset confirmation. */
public final class ResetDialogueLayoutBinding {
    private final ConstraintLayout rootView;
    public final Button buttonNo;
    public final Button buttonYes;

    private ResetDialogueLayoutBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // Both lookups return null for ids missing from the layout, and no check follows.
        this.buttonNo = rootView.findViewById(R.id.buttonNo);
        this.buttonYes = rootView.findViewById(R.id.buttonYes);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ResetDialogueLayoutBinding inflate(LayoutInflater inflater) {
        return new ResetDialogueLayoutBinding((ConstraintLayout) inflater.inflate(R.layout.reset_dialogue_layout, null, false));
    }
}
