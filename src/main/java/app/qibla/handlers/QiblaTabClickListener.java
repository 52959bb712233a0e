package app.qibla.handlers;

import android.view.View;
import android.widget.TextView;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.fragment.QiblaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument lambda that always returns Unit; the constructor argument is ignored.
 * Built with a Qibla screen it is also that screen's tab and info listener: kind 0 info,
 * 1 compass, 2 map, 3 arrow open their page in the screen's inner navigation host.
 */
public final class QiblaTabClickListener extends Lambda implements Function0, View.OnClickListener {
    /**
     * Both shared instances behave identically.
     */
    public static final QiblaTabClickListener UNIT_INSTANCE = new QiblaTabClickListener(0);
    public static final QiblaTabClickListener UNIT_INSTANCE_ALT = new QiblaTabClickListener(1);

    public final QiblaFragment fragment;
    public final int kind;

    /**
     * Sets no fragment, so instances made this way serve only as the Unit lambda.
     */
    public QiblaTabClickListener(int n) {
        // Arity 0, as Function0 requires.
        super(0);
        this.fragment = null;
        this.kind = n;
    }

    public QiblaTabClickListener(QiblaFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.openTab(R.id.infoFragment);
                // Info returns early: the info view is not one of the three tabs, so tab styles
                // stay as they are.
                return;
            case 1:
                fragment.openTab(R.id.cameraFragment);
                break;
            case 2:
                fragment.openTab(R.id.newFragmentMap);
                break;
            default:
                // Any kind from 3 up opens the arrow page.
                fragment.openTab(R.id.arrowFragment);
        }
        // The tapped tab is drawn as selected, the other two as unselected.
        TextView[] tabs = {fragment.binding.tvCompass, fragment.binding.tvMap, fragment.binding.tvArrow};
        // All three are reset first, so only the tapped one ends up selected.
        for (TextView tab : tabs) {
            fragment.setTabStyle(tab);
        }
        // The tapped view must be a TextView for the cast on the next line.
        view.setBackgroundResource(R.drawable.bg_compass);
        ((TextView) view).setTextColor(0xFFFFFFFF);
    }
}
