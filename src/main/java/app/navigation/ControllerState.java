package app.navigation;

import android.content.Context;

import androidx.lifecycle.n_2;

/**
 * What a navigation controller hands to the entries it creates.
 */
public final class ControllerState {
    public final Context context;
    public final Object viewModel;
    public final n_2 hostLifecycleState;

    public ControllerState(Context context, Object viewModel, n_2 hostLifecycleState) {
        this.context = context;
        this.viewModel = viewModel;
        this.hostLifecycleState = hostLifecycleState;
    }

    public final n_2 getHostLifecycleState() {
        return this.hostLifecycleState;
    }
}
