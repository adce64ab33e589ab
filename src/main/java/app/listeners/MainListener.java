/*
 * Callback through which the main screen shares its Bundle.
 */
package app.listeners;

import android.os.Bundle;

/** What the main screen offers its list: the bundle a tapped story goes into. */
public interface MainListener {
    Bundle getBundle();
}
