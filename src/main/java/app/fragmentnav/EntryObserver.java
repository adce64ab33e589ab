package app.fragmentnav;

import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;

import app.navigation.BackStackEntry;

/**
 * Watches the view of an entry's fragment: once the view is destroyed the entry's transition is
 * over.
 */
public final class EntryObserver implements u_2 {
    public final FragmentDestinationNavigator navigator;
    public final BackStackEntry entry;

    public EntryObserver(FragmentDestinationNavigator navigator, BackStackEntry entry) {
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(n_2 state) {
        if (state == n_2.DESTROYED) {
            this.navigator.getState().transitionsInProgress.remove(this.entry);
        }
    }
}
