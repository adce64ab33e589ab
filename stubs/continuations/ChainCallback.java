// Stand-in for a Play services task continuation; kind 27 closes one link of a FragmentStore submit chain.
package continuations;

import tasks.Continuation;
import tasks.DeferredResult;

public final class ChainCallback implements Continuation {
    public final int kind;
    public final Object owner;

    public ChainCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Drops the previous task's outcome, failure included, so the next submission runs anyway.
     */
    @Override
    public final Object then(DeferredResult previous) {
        return null;
    }
}
