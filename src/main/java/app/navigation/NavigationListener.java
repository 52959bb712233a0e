package app.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.common.GraphNode;
import app.routing.BackStackEntry;
import app.routing.DestinationListener;
import app.routing.NavGraphNode;
import app.routing.NavigationController;

import com.google.android.gms.internal.play_billing.y1_2;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

public final class NavigationListener implements DestinationListener {
    public final NavigationController controller;
    public final WeakReference viewRef;

    public NavigationListener(WeakReference weakReference, NavigationController navigationController) {
        this.viewRef = weakReference;
        this.controller = navigationController;
    }

    @Override
    public final void onDestinationChanged(NavigationController navigationController, BackStackEntry backStackEntry, Bundle bundle) {
        y1_2.r("controller", navigationController);
        y1_2.r("destination", backStackEntry);
        // The view is held weakly so the listener never keeps a destroyed view alive.
        NavigationView navigationView = (NavigationView) this.viewRef.get();
        if (navigationView == null) {
            // Once the view is gone the listener removes itself, so later changes stop reaching
            // it.
            NavigationController ownController = this.controller;
            ownController.getClass();
            ownController.destinationListeners.remove(this);
        } else if (!(backStackEntry instanceof NavGraphNode)) {
            Menu menu = navigationView.getMenu();
            y1_2.q("view.menu", menu);
            int size = menu.size();
            for (int index = 0; index < size; index++) {
                MenuItem item = menu.getItem(index);
                y1_2.n("getItem(index)", item);
                // Each item is checked only if it matches the new destination, which clears the
                // previous one.
                item.setChecked(GraphNode.matchesDestination(backStackEntry, item.getItemId()));
            }
        }
    }
}
