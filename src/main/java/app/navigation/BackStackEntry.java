/*
 * Immutable holder for one back-stack entry: the destination and its arguments, plus the context,
 * host lifecycle state and view model it was made with, which are the same three values
 * ControllerState carries.
 */
package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * One destination on the back stack with its arguments.
 */
public final class BackStackEntry {
    public final Context context;
    public final Destination destination;
    /**
     * Stored as given with no defaults merged, so a caller that wants the destination's defaults
     * must pass the result of Destination.mergeDefaultArgs.
     */
    public final Bundle arguments;
    public final Lifecycle.State hostLifecycleState;
    public final Object viewModel;

    public BackStackEntry(Context context, Destination destination, Bundle arguments, Lifecycle.State hostLifecycleState, Object viewModel) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.hostLifecycleState = hostLifecycleState;
        this.viewModel = viewModel;
    }

    public final Bundle getArguments() {
        return this.arguments;
    }
}
