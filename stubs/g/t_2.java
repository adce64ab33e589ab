// Stand-in for Firebase Messaging's token fetch (kind 16): the token is made on the device, a random UUID
// kept in the app's SharedPreferences, and completes the task.
package g;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;

public final class t_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final p2.i_2 source;

    public t_2(FirebaseMessaging messaging, int kind, p2.i_2 source) {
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
        source.a.b(token);
    }
}
