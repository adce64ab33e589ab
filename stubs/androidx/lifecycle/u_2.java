// Stand-in for AndroidX LifecycleEventObserver: told each state its lifecycle moves to.
package androidx.lifecycle;

public interface u_2 {
    void onStateChanged(n_2 state);
}
