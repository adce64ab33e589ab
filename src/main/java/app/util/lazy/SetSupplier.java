package app.util.lazy;

import app.util.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetSupplier implements Provider {
    public volatile Set pending;
    public volatile Set result;

    public SetSupplier(Collection providers) {
        this.pending = Collections.newSetFromMap(new ConcurrentHashMap());
        this.pending.addAll(providers);
    }

    // Before the first get() a provider waits in pending; after it, its value goes straight into
    // result.
    public final synchronized void add(Provider provider) {
        if (this.result == null) {
            this.pending.add(provider);
        } else {
            this.result.add(provider.get());
        }
    }

    // Resolves every pending provider into the result set, then drops the providers.
    public final synchronized void collectPending() {
        // Adds into the set already held in result, so get() must assign result before calling
        // this.
        Set resultSet = this.result;
        for (Provider p : (Set<Provider>) this.pending) {
            resultSet.add(p.get());
        }
        // From here on only result holds the values; pending is not kept.
        this.pending = null;
    }

    @Override
    public final Object get() {
        if (this.result == null) {
            synchronized (this) {
                if (this.result == null) {
                    // A concurrent set, because values are added here while other threads may
                    // already be reading it.
                    this.result = Collections.newSetFromMap(new ConcurrentHashMap());
                    collectPending();
                }
            }
        }
        // Callers get a read-only view; later additions to result show through it.
        return Collections.unmodifiableSet(this.result);
    }
}
