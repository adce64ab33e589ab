/*
 * Removes a back stack entry from the navigator's in-progress transitions once its fragment's view
 * is destroyed.
 */
package app.fragmentnav;

import app.navigation.BackStackEntry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Watches the view of an entry's fragment: once the view is destroyed the entry's transition is
 * over.
 */
public final class EntryObserver implements LifecycleEventObserver {
    public final FragmentDestinationNavigator navigator;
    public final BackStackEntry entry;

    public EntryObserver(FragmentDestinationNavigator navigator, BackStackEntry entry) {
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(Lifecycle.State state) {
        // Every other state is ignored, so an entry whose view never reaches DESTROYED stays in
        // transitionsInProgress.
        if (state == Lifecycle.State.DESTROYED) {
            this.navigator.getState().transitionsInProgress.remove(this.entry);
        }
    }
}
