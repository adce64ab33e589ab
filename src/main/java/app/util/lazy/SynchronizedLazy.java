/*
 * Computes its value on the first get that succeeds, with double-checked locking on this object,
 * then caches it and drops the initializer. UNSET, not null, marks the uncomputed state, so a null
 * result is cached too.
 */
package app.util.lazy;

import app.util.Provider;

public final class SynchronizedLazy implements Provider {
    public static final Object UNSET = new Object();
    public volatile Object value = UNSET;
    public volatile Provider initializer;

    public SynchronizedLazy(Provider initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object get() {
        Object value = this.value;
        if (value == UNSET) {
            synchronized (this) {
                value = this.value;
                if (value == UNSET) {
                    value = this.initializer.get();
                    this.value = value;
                    this.initializer = null;
                }
            }
        }
        return value;
    }
}
