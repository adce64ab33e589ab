/*
 * Starts Firebase Messaging with the app's context.
 */
package app.init;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

/** Sets up the app's services that the splash uses next (messaging). */
public final class AppInitializer {
    /**
     * Must be set before initialize is called; it is passed on unchanged.
     */
    public Context context;

    public void initialize() {
        FirebaseMessaging.initializeApp(context);
    }
}
