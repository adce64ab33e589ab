// Stand-in for AndroidX MutableLiveData: holds a value and hands each new one, on the main thread,
// to the observers whose owner is at least started.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class D_2 {
    private Object value;
    private int version = -1;
    private final ArrayList<Binding> bindings = new ArrayList<>();

    // observe: the observer is active while owner is started and dropped when owner is destroyed.
    public final void d(v_2 owner, Observer observer) {
        x_2 lifecycle = owner.getLifecycle();
        Binding binding = new Binding(lifecycle, observer);
        bindings.add(binding);
        lifecycle.a(binding);
    }

    // postValue: set on the main looper, whatever thread calls.
    public final void e(Object newValue) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }

    private void setValue(Object newValue) {
        value = newValue;
        version++;
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.deliver();
        }
    }

    private final class Binding implements u_2 {
        final x_2 lifecycle;
        final Observer observer;
        boolean active;
        int lastVersion = -1;

        Binding(x_2 lifecycle, Observer observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(n_2 state) {
            if (state == n_2.DESTROYED) {
                bindings.remove(this);
                lifecycle.b(this);
                return;
            }
            active = state.a(n_2.STARTED);
            deliver();
        }

        void deliver() {
            if (active && lastVersion < version) {
                lastVersion = version;
                observer.onChanged(value);
            }
        }
    }
}
