/*
 * Logs the messaging token once its task completes.
 */
package app.core;

import android.util.Log;

import java.util.function.Consumer;

import com.google.android.gms.tasks.Task;

/** Hears the messaging token task of the splash and notes the token. */
public final class ConsentStartListener implements Consumer<Task> {
    @Override
    public void accept(Task task) {
        // getResult throws if the task failed.
        Log.d("ConsentStartListener", "Messaging token: " + task.getResult());
    }
}
