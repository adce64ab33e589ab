// Stand-in for Play services' task implementation: completes once with a result or an exception and then tells its waiters.
package tasks;

import app.util.Listener;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class DeferredResult implements Deferred {
    private Object result;
    private Exception exception;
    // null once complete
    private ArrayList<Listener> waiters = new ArrayList<>();

    /**
     * Only setResult is public: unlike Play services, nothing here sets an exception directly or
     * cancels, so a task fails only through a continuation.
     */
    public final void setResult(Object value) {
        finish(value, null);
    }

    private void finish(Object value, Exception failure) {
        ArrayList<Listener> toTell;
        synchronized (this) {
            if (this.waiters == null) {
                throw new IllegalStateException("Task is already complete");
            }
            this.result = value;
            this.exception = failure;
            toTell = this.waiters;
            this.waiters = null;
        }
        for (Listener waiter : toTell) {
            waiter.onResult(this);
        }
    }

    /**
     * The listener is told with this task once it is complete, at once if it already is.
     */
    @Override
    public final void addWaiter(Listener listener) {
        synchronized (this) {
            if (this.waiters != null) {
                this.waiters.add(listener);
                return;
            }
        }
        listener.onResult(this);
    }

    /**
     * Once this task is complete, runs the continuation on executor; its value or exception
     * completes the returned task.
     */
    @Override
    public final DeferredResult continueWith(Executor executor, Continuation continuation) {
        DeferredResult next = new DeferredResult();
        addWaiter(done -> executor.execute(() -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception failure) {
                next.finish(null, failure);
            }
        }));
        return next;
    }

    /**
     * As continueWith, but the continuation gives a task, whose outcome completes the returned
     * task.
     */
    @Override
    public final DeferredResult continueWithTask(Executor executor, Continuation continuation) {
        DeferredResult next = new DeferredResult();
        addWaiter(done -> executor.execute(() -> {
            try {
                DeferredResult inner = (DeferredResult) continuation.then(this);
                inner.addWaiter(innerDone -> next.finish(inner.result, inner.exception));
            } catch (Exception failure) {
                next.finish(null, failure);
            }
        }));
        return next;
    }
}
