// Stand-in for Firebase's chain of waiting listeners: one link hands a result to the ones before it, then to its own.
package tasks;

import app.util.Listener;

public final class ListenerChain implements Listener {
    public final Listener first;
    public final Listener second;

    public ListenerChain(Listener first, Listener second) {
        this.first = first;
        this.second = second;
    }

    /** The waiters chained before hear of the result first, then the one this link added. */
    @Override
    public void onResult(Object provider) {
        this.first.onResult(provider);
        this.second.onResult(provider);
    }
}
