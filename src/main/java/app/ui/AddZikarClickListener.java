/*
 * Opens the add-dhikr dialog on click. The target is cast to SaveZikarFragment, and the dialog
 * layout is inflated and bound with the listener's kind. It is shown in a borderless, untitled
 * dialog: cancel dismisses it, and save is routed to ClickRouter with the fragment, binding and
 * dialog.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrozo.direction.qibladirection.databinding.LayoutBinding;
import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.activities.ClickRouter;
import com.melrozo.qibladirection.fragment.SaveZikarFragment;

/** Kind 9: the add button of the custom dhikr list opens the add dialog; Save goes to ClickRouter 2. */
public final class AddZikarClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AddZikarClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        SaveZikarFragment fragment = (SaveZikarFragment) target;
        // Inflated without a parent; the dialog's window becomes its parent when it is set as
        // content.
        View root = fragment.getLayoutInflater().inflate(R.layout.add_zikar_dialog_layout, null, false);
        LayoutBinding binding = new LayoutBinding((ConstraintLayout) root, root.findViewById(R.id.buttonCancel), root.findViewById(R.id.buttonSave),
                root.findViewById(R.id.etDhikrCount), root.findViewById(R.id.etDhikrName), root.findViewById(R.id.tvAddDhikr),
                null, null, null, null, kind);
        Dialog dialog = new Dialog(fragment.requireContext());
        // Colour 0 is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // This must precede setContentView, because Android rejects window features requested
        // after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.Y);
        dialog.show();
        binding.Z.setOnClickListener(new DismissDialogClickListener(dialog, 1));
        binding.g0.setOnClickListener(new ClickRouter(fragment, binding, dialog, 2));
    }
}
