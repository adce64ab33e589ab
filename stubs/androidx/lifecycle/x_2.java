// Stand-in for AndroidX LifecycleRegistry: holds the current state and tells its observers of each change.
package androidx.lifecycle;

import java.util.ArrayList;

public final class x_2 {
    public n_2 d = n_2.INITIALIZED;
    // The lifecycle's coroutine scope, made on first use by i2.E_2.i.
    public Object scope;
    private final ArrayList<u_2> observers = new ArrayList<>();

    // addObserver: an observer added late is told the state reached so far.
    public void a(u_2 observer) {
        observers.add(observer);
        if (d != n_2.INITIALIZED && d != n_2.DESTROYED) {
            observer.onStateChanged(d);
        }
    }

    // removeObserver
    public void b(u_2 observer) {
        observers.remove(observer);
    }

    public void setCurrentState(n_2 state) {
        if (state == d) {
            return;
        }
        d = state;
        for (u_2 observer : new ArrayList<>(observers)) {
            observer.onStateChanged(state);
        }
        if (state == n_2.DESTROYED) {
            observers.clear();
        }
    }
}
