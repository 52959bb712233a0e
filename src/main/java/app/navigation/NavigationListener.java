/*
 * Keeps a NavigationView's menu checks in step with the controller's current destination. The view
 * is held only through a weak reference. Once it has been collected, the listener removes itself
 * from the controller it was built with, which is not necessarily the controller passed to the
 * callback.
 */
package app.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.internal.play_billing.y1_2;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final NavController controller;
    public final WeakReference viewRef;

    public NavigationListener(WeakReference weakReference, NavController navigationController) {
        this.viewRef = weakReference;
        this.controller = navigationController;
    }

    @Override
    public final void onDestinationChanged(NavController navigationController, NavDestination destination, Bundle bundle) {
        y1_2.r("controller", navigationController);
        y1_2.r("destination", destination);
        NavigationView navigationView = (NavigationView) this.viewRef.get();
        if (navigationView == null) {
            NavController ownController = this.controller;
            ownController.getClass();
            ownController.removeOnDestinationChangedListener(this);
        } else if (!(destination instanceof FloatingWindow)) {
            Menu menu = navigationView.getMenu();
            y1_2.q("view.menu", menu);
            int size = menu.size();
            // Every item is set, so an item whose id does not match the destination is unchecked;
            // matching follows NavigationUI.matchDestination.
            for (int index = 0; index < size; index++) {
                MenuItem item = menu.getItem(index);
                y1_2.n("getItem(index)", item);
                item.setChecked(NavigationUI.matchDestination$navigation_ui_release(destination, item.getItemId()));
            }
        }
    }
}
