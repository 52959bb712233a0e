/*
 * A click listener whose onClick, for index 0, only reads MainFragment.DEFAULT_ZERO into a local;
 * for any other index it does nothing.
 */
package app.qibla.handlers;

import android.view.View;

import com.melrozo.qibladirection.fragment.MainFragment;

public final class NoOpClickListener implements View.OnClickListener {
    public final int index;

    public NoOpClickListener(int n) {
        this.index = n;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            int n = MainFragment.DEFAULT_ZERO;
        }
    }
}
