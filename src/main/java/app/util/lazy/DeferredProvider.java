/*
 * Holds a provider that is only set later. While the delegate is PENDING, addWaiter chains
 * listeners, and resolve stores the real provider and notifies them. Once it is resolved,
 * addWaiter calls the listener at once and get forwards to the delegate.
 */
package app.util.lazy;

import app.util.Deferred;
import app.util.Listener;
import app.util.ObjectPool;
import app.util.Provider;

import tasks.ListenerChain;

public final class DeferredProvider implements Provider, Deferred {
    public static final ObjectPool waiterPool = new ObjectPool(24);
    public static final PendingSentinel PENDING = new PendingSentinel(1);
    /**
     * Volatile so the unlocked check in addWaiter sees a delegate set by resolve on another
     * thread.
     */
    public volatile Provider delegate;
    public Listener waiters;

    public DeferredProvider(ObjectPool waiters, Provider delegate) {
        this.waiters = waiters;
        this.delegate = delegate;
    }

    @Override
    public final void addWaiter(Listener listener) {
        Provider d = this.delegate;
        if (d != PENDING) {
            listener.onResult(d);
            return;
        }
        boolean shouldNotify = false;
        synchronized (this) {
            // Read again under the lock, since resolve may have run after the first unlocked
            // check.
            d = this.delegate;
            if (d != PENDING) {
                shouldNotify = d != null;
            } else {
                // Chain the new listener after the ones already waiting.
                Listener head = this.waiters;
                this.waiters = new ListenerChain(head, listener);
            }
        }
        // The listener is called after the lock is released, so its code never runs while this
        // object's lock is held.
        if (shouldNotify) {
            listener.onResult(d);
        }
    }

    /**
     * Resolves the delegate once and tells every listener that waited, outside the lock.
     */
    public final void resolve(Provider provider) {
        Listener waiting;
        synchronized (this) {
            waiting = this.waiters;
            this.waiters = null;
            this.delegate = provider;
        }
        waiting.onResult(provider);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
