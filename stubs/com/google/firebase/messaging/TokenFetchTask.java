// Stand-in for Firebase Messaging's token fetch (kind 16): the token is made on the device, a random UUID
// kept in the app's SharedPreferences, and completes the task.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public final class TokenFetchTask implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource source;

    public TokenFetchTask(FirebaseMessaging messaging, int kind, TaskCompletionSource source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        SharedPreferences preferences = messaging.context.getSharedPreferences("messaging", 0);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        source.getTask().setResult(token);
    }
}
