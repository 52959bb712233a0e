/*
 * A zero-argument Kotlin function object whose behaviour is fixed by the selector given at
 * construction. For selectors 0 to 11, first is a ComponentCallbacks handed to y1_2.w, and the
 * object that call returns is asked through get for an instance of the chosen class. In that
 * lookup, second serves as the Qualifier and third as the Function0 argument. Nothing is cached
 * here, so each invoke calls get again. For any other selector, second must be a NavigatorState
 * and third a Fragment, which is used only in the log text, and first is not read.
 */
package app.qibla.handlers;

import android.content.ComponentCallbacks;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;

import app.ads2.CompassCalculator;
import dao.ZikarDao;
import app.location.Checks;
import app.location.LocationTracker;
import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.qibladirection.database.DemoDataBase;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class LazyDependencyProvider extends Lambda implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Which type first, second and third must hold depends on the selector, and a mismatch shows
     * up only as a ClassCastException when invoke runs.
     */
    public LazyDependencyProvider(Object object, Object object2, Object object3, int n) {
        super(0);
        this.selector = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    // Selectors 0-11 resolve a dependency by type; any other value marks the pending navigation transitions complete.
    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Selectors 0 to 4, 9 and 11 all ask for app.location.LocationTracker, while selector
            // 6 asks for the sensor.location class of the same simple name.
            case 11: {
                return y1_2.w((ComponentCallbacks) this.first).get(Reflection.getOrCreateKotlinClass(LocationTracker.class), (Qualifier) this.second, (Function0) this.third);
            }
            case 10: {
                return y1_2.w((ComponentCallbacks) this.first).get(Reflection.getOrCreateKotlinClass(Checks.class), (Qualifier) this.second, (Function0) this.third);
            }
            case 9: {
                return y1_2.w((ComponentCallbacks) this.first).get(Reflection.getOrCreateKotlinClass(LocationTracker.class), (Qualifier) this.second, (Function0) this.third);
            }
            case 8: {
                return y1_2.w((ComponentCallbacks) this.first).get(Reflection.getOrCreateKotlinClass(ZikarDao.class), (Qualifier) this.second, (Function0) this.third);
            }
            case 7: {
                return y1_2.w((ComponentCallbacks) this.first).get(Reflection.getOrCreateKotlinClass(DemoDataBase.class), (Qualifier) this.second, (Function0) this.third);
            }
            case 6: {
                return y1_2.w((ComponentCallbacks) this.first).get(Reflection.getOrCreateKotlinClass(sensor.location.LocationTracker.class), (Qualifier) this.second, (Function0) this.third);
            }
            case 5: {
                return y1_2.w((ComponentCallbacks) this.first).get(Reflection.getOrCreateKotlinClass(CompassCalculator.class), (Qualifier) this.second, (Function0) this.third);
            }
            case 4: {
                return y1_2.w((ComponentCallbacks) this.first).get(Reflection.getOrCreateKotlinClass(LocationTracker.class), (Qualifier) this.second, (Function0) this.third);
            }
            case 3: {
                return y1_2.w((ComponentCallbacks) this.first).get(Reflection.getOrCreateKotlinClass(LocationTracker.class), (Qualifier) this.second, (Function0) this.third);
            }
            case 2: {
                return y1_2.w((ComponentCallbacks) this.first).get(Reflection.getOrCreateKotlinClass(LocationTracker.class), (Qualifier) this.second, (Function0) this.third);
            }
            case 1: {
                return y1_2.w((ComponentCallbacks) this.first).get(Reflection.getOrCreateKotlinClass(LocationTracker.class), (Qualifier) this.second, (Function0) this.third);
            }
            case 0: {
                return y1_2.w((ComponentCallbacks) this.first).get(Reflection.getOrCreateKotlinClass(LocationTracker.class), (Qualifier) this.second, (Function0) this.third);
            }
            default:
        }
        // The loop walks the set of in-progress transitions read at this moment and marks each
        // entry complete. An empty set does nothing.
        Iterator<NavBackStackEntry> iterator2 = ((NavigatorState) this.second).getTransitionsInProgress().getValue().iterator();
        while (iterator2.hasNext()) {
            NavBackStackEntry navBackStackEntry = iterator2.next();
            // Level 2 is Log.VERBOSE, so the message is written only while FragmentManager verbose
            // logging is on.
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentNavigator", "Marking transition complete for entry " + navBackStackEntry + " due to fragment " + ((Fragment) this.third) + " viewmodel being cleared");
            }
            ((NavigatorState) this.second).markTransitionComplete(navBackStackEntry);
        }
        // Unit is returned so that this branch still gives Function0 a value.
        return Unit.INSTANCE;
    }
}
