// Stand-in for the gms Task: completes once with a result (a); listeners hear of it on the main looper.
package p2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class p_2 {
    public Object a;
    private boolean complete;
    private final ArrayList<Consumer<p_2>> listeners = new ArrayList<>();

    /** addOnCompleteListener. */
    public synchronized p_2 l(Consumer<p_2> listener) {
        if (complete) {
            post(listener);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** setResult. */
    public synchronized void b(Object result) {
        a = result;
        complete = true;
        for (Consumer<p_2> listener : listeners) {
            post(listener);
        }
        listeners.clear();
    }

    private void post(Consumer<p_2> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.accept(this));
    }
}
