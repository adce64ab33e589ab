// Stand-in for AndroidX LifecycleRegistry: holds the current state and tells its observers of each change.
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry {
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;
    // The lifecycle's coroutine scope, made on first use by LifecycleOwnerKt.getLifecycleScope.
    public Object scope;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public Lifecycle.State getCurrentState() {
        return state;
    }

    // An observer added late is told the state reached so far.
    public void addObserver(LifecycleEventObserver observer) {
        observers.add(observer);
        if (state != Lifecycle.State.INITIALIZED && state != Lifecycle.State.DESTROYED) {
            // AndroidX replays each event up to the current state; this stub reports only the
            // state itself.
            observer.onStateChanged(state);
        }
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void setCurrentState(Lifecycle.State newState) {
        if (newState == state) {
            return;
        }
        // Jumps straight to newState; AndroidX passes observers each state in between.
        state = newState;
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(newState);
        }
        if (newState == Lifecycle.State.DESTROYED) {
            observers.clear();
        }
    }
}
