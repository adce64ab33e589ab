// Stand-in for the gms Task: completes once with a result; listeners hear of it on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class Task {
    private Object result;
    private boolean complete;
    private final ArrayList<Consumer<Task>> listeners = new ArrayList<>();

    public Object getResult() {
        // Before setResult this returns null, where the gms Task throws IllegalStateException.
        return result;
    }

    public synchronized Task addOnCompleteListener(Consumer<Task> listener) {
        if (complete) {
            post(listener);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public synchronized void setResult(Object result) {
        this.result = result;
        complete = true;
        for (Consumer<Task> listener : listeners) {
            post(listener);
        }
        listeners.clear();
    }

    private void post(Consumer<Task> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.accept(this));
    }
}
