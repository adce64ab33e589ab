/*
 * Base navigator: state links it to a controller once attached, and navigate, which subclasses may
 * override, here accepts every destination unchanged.
 */
package app.navigation;

import android.os.Bundle;

/**
 * Navigates to destinations of one kind once attached to a controller's state.
 */
public class DestinationNavigator {
    /**
     * Null until something attaches the navigator; getState returns it as is.
     */
    public NavigatorStateHolder state;

    /**
     * Returns the destination actually navigated to, or null when navigation did not happen;
     * by default the destination asked for.
     */
    public Destination navigate(Destination destination, Bundle arguments, NavigationOptions options) {
        return destination;
    }

    public final NavigatorStateHolder getState() {
        return this.state;
    }
}
