// Stand-in for AndroidX MutableLiveData: holds a value and hands each new one, on the main thread,
// to the observers whose owner is at least started.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class MutableLiveData {
    private Object value;
    private int version = -1;
    private final ArrayList<Binding> bindings = new ArrayList<>();

    // The observer is active while owner is started and dropped when owner is destroyed.
    public final void observe(LifecycleOwner owner, Observer observer) {
        // The binding is added even if owner is already destroyed, while AndroidX ignores such a
        // call.
        LifecycleRegistry lifecycle = owner.getLifecycle();
        Binding binding = new Binding(lifecycle, observer);
        bindings.add(binding);
        lifecycle.addObserver(binding);
    }

    // Set on the main looper, whatever thread calls.
    public final void postValue(Object newValue) {
        // Every post is delivered here; AndroidX keeps only the last value posted before the main
        // thread runs.
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }

    private void setValue(Object newValue) {
        value = newValue;
        version++;
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.deliver();
        }
    }

    private final class Binding implements LifecycleEventObserver {
        final LifecycleRegistry lifecycle;
        final Observer observer;
        boolean active;
        int lastVersion = -1;

        Binding(LifecycleRegistry lifecycle, Observer observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                bindings.remove(this);
                lifecycle.removeObserver(this);
                return;
            }
            active = state.isAtLeast(Lifecycle.State.STARTED);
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
