// Stand-in for the gms TaskCompletionSource: holds the task that the work completes.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }
}
