/*
 * Bundles the context, view model and host lifecycle state that a controller gives to each entry;
 * a NavigatorStateHolder points at one, and BackStackEntry copies the same three values.
 */
package app.navigation;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

/**
 * What a navigation controller hands to the entries it creates.
 */
public final class ControllerState {
    public final Context context;
    public final Object viewModel;
    public final Lifecycle.State hostLifecycleState;

    public ControllerState(Context context, Object viewModel, Lifecycle.State hostLifecycleState) {
        this.context = context;
        this.viewModel = viewModel;
        this.hostLifecycleState = hostLifecycleState;
    }

    public final Lifecycle.State getHostLifecycleState() {
        return this.hostLifecycleState;
    }
}
