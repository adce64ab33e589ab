// Stand-in for AndroidX Lifecycle.State: the states a lifecycle passes through, in order.
package androidx.lifecycle;

public enum n_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    // isAtLeast
    public boolean a(n_2 state) {
        return compareTo(state) >= 0;
    }
}
