package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

/** The fragment manager's retained state, kept across configuration changes. */
public class t0_2 extends ViewModel {
    /**
     * Final: set once when the view model is made, and never changed.
     */
    public final boolean stateAutomaticallySaved;

    public t0_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
