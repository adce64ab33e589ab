/*
 * Immutable request for the host to open a screen; subclasses such as AdResult reuse it.
 */
package app.events;

import android.os.Bundle;

/**
 * Asks the host to open a screen: fragmentName says who asked, arguments are that screen's
 * bundle.
 */
public class NavigationRequest {
    public final Bundle arguments;
    public final String fragmentName;

    public NavigationRequest(Bundle arguments, String fragmentName) {
        this.arguments = arguments;
        this.fragmentName = fragmentName;
    }
}
