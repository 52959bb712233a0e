/*
 * Looks up the Ramadan calendar fragment's views once from an already inflated root and keeps them
 * as fields. Callers bind after inflation and then use the fields instead of repeating the
 * lookups.
 */
package core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrozo.direction.qibladirection.R;

/** Views of fragment_ramzan_calendar. */
public final class RamzanCalendarBinding {
    public final View root;
    public final View buttonDUas;
    public final FrameLayout flAd;
    public final TextView remainingTimeText;
    public final RecyclerView recyclerView;

    private RamzanCalendarBinding(View view) {
        root = view;
        buttonDUas = view.findViewById(R.id.buttonDUas);
        flAd = view.findViewById(R.id.flAd);
        remainingTimeText = view.findViewById(R.id.remainingTimeText);
        // The field name differs from its id recyclerRamzan; findViewById yields null when an id
        // is absent from the tree, and the field then holds null.
        recyclerView = view.findViewById(R.id.recyclerRamzan);
    }

    public static RamzanCalendarBinding bind(View view) {
        return new RamzanCalendarBinding(view);
    }
}
