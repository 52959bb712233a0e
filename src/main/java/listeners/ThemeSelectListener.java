package listeners;

import androidx.fragment.app.Fragment;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called with the picked row's position once its choice is stored: kind 11 (a default dhikr) and
 * kind 12 (a tasbeeh theme) both go on to the tasbeeh counter, which shows the stored choice.
 */
public final class ThemeSelectListener implements Function1<Object, Unit> {
    public final int kind;
    public final Fragment fragment;

    public ThemeSelectListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object position) {
        // Skips navigation when detached, as getActivity is then null. The activity must be
        // MainActivity or the cast throws; any kind but 11 takes the theme action.
        if (fragment.getActivity() != null) {
            ((MainActivity) fragment.getActivity()).navigateToNextScreen(kind == 11
                    ? R.id.action_zikarFragment_to_tasbeehFragment
                    : R.id.action_tasbeehThemeFragment_to_tasbeehFragment);
        }
        return Unit.INSTANCE;
    }
}
