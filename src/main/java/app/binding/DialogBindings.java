package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A view binding of a root layout and seven of its views, in layout order, with the kind of
 * layout: 7 is the auto-count dialog (buttonCancel, buttonSave, editTextValue, tvAutoCOunt,
 * tvDelay, tvDigit, viewDhikarNAMe), 8 a tasbeeh theme card (clTasbeeh, imgBackGround, imgCOunter,
 * imgCheck, imgDel, imgReset, tvCount).
 */
public final class DialogBindings {
    public final ConstraintLayout root;
    public final View first, second, third, fourth, fifth, sixth, seventh;
    public final int kind;

    /**
     * Views are stored by position; what each slot holds depends on kind, as listed above.
     */
    public DialogBindings(ConstraintLayout root, View first, View second, View third, View fourth, View fifth, View sixth, View seventh, int kind) {
        this.root = root;
        this.first = first; this.second = second; this.third = third; this.fourth = fourth;
        this.fifth = fifth; this.sixth = sixth; this.seventh = seventh;
        // kind 7 or 8 gives the slots their meaning; nothing checks the value.
        this.kind = kind;
    }
}
