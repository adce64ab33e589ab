// Stand-in for Firebase Messaging: no network; the token is made on the device (see TokenFetchTask).
package com.google.firebase.messaging;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The application the token belongs to. */
    public final Context context;
    /** Runs the token work off the main thread. */
    public final Executor initExecutor = Executors.newSingleThreadExecutor();

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** Sets up messaging for the app; later calls for the same app keep its instance. */
    public static synchronized void initializeApp(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new FirebaseMessaging(app);
        }
    }

    /** The instance initializeApp set up. */
    public static synchronized FirebaseMessaging getInstance() {
        // This is null until initializeApp has run, where the library throws IllegalStateException
        // when no Firebase app is initialized.
        return instance;
    }
}
