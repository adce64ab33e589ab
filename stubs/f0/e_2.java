// Stand-in for the AndroidX/Firebase lambda class f0.e_2; only kind 4 is used: one link of a waiter chain.
package f0;

import app.util.Listener;

public final class e_2 implements Listener {
    public final Object first;
    public final Object second;

    public e_2(Object first, int kind, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4: the waiters chained before hear of the result first, then the one this link added.
     */
    @Override
    public void onResult(Object provider) {
        ((Listener) this.first).onResult(provider);
        ((Listener) this.second).onResult(provider);
    }
}
