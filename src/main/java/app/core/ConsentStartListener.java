package app.core;

import android.util.Log;

import java.util.function.Consumer;

/** Hears the messaging token task of the splash and notes the token. */
public final class ConsentStartListener implements Consumer<p2.p_2> {
    @Override
    public void accept(p2.p_2 task) {
        Log.d("ConsentStartListener", "Messaging token: " + task.a);
    }
}
