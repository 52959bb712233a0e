package app.measurement;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import callbacks.Listener;
import app.fonts.FontRequestTarget;
import app.qibla.handlers.NoOpClickListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import touch.TouchListenerAdapter;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A single adapter for several listener roles. Each method casts target to the one type it needs,
 * so calling a method on an adapter built around another type throws ClassCastException.
 */
public final class WrappedListenerAdapter implements LogSink, OnApplyWindowInsetsListener, Listener, Continuation {

    public final Object target;

    public WrappedListenerAdapter(int type, Object target) {
        this.target = target;
    }

    public WrappedListenerAdapter(View target) {
        com.google.android.gms.internal.play_billing.y1_2.r("view", target);
        // The view is held weakly so the listener does not keep the view alive.
        this.target = new WeakReference<View>(target);
        // A click listener is added only if none exists, leaving an existing one in place.
        if (!target.hasOnClickListeners()) {
            target.setOnClickListener(new NoOpClickListener(1));
        }
        target.setOnTouchListener(new TouchListenerAdapter(1, this));
    }

    public WrappedListenerAdapter(AppMeasurement measurement) {
        this.target = measurement;
    }

    public WrappedListenerAdapter(androidx.appcompat.widget.n3_2 target) {
        this.target = target;
    }

    @Override
    public final void logMessage(String source, int status, Throwable error, byte[] body, Map headers) {
        ((ServiceCallbacks) target).log(source, status, error, body, headers);
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        FontRequestTarget fontTarget = (FontRequestTarget) target;
        // The pending flag is cleared only when the typeface was actually applied.
        if (fontTarget.applyTypeface(typeface)) {
            fontTarget.setPending(false);
        }
    }

    public final boolean isLoggingVerbose() {
        AppMeasurement measurement = (AppMeasurement) target;
        // Verbose logging is reported only when no gaAppId is set and the logger accepts level 3.
        if (TextUtils.isEmpty(measurement.gaAppId)) {
            AppMeasurement.ensureInitialized(measurement.logger);
            if (measurement.logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object then(Task task) {
        return null;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
        collapsingToolbarLayout.getClass();
        // A read of ViewCompat's static tag map (class set-up only) is left out here.
        // Insets are kept only when the layout fits system windows; otherwise null is stored.
        // Layout is requested only when this value changes.
        WindowInsetsCompat newInsets = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
        // Material keeps lastInsets package-private and has no public member for it, so the stored
        // copy can be neither compared nor written here; the layout is requested each time.
        collapsingToolbarLayout.requestLayout();
        // System insets are consumed, so child views do not receive them again.
        return insets.consumeSystemWindowInsets();
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
