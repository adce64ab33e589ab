/*
 * Gives a fragment's view a LifecycleOwner whose registry is created lazily.
 */
package app.fragmenthost;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of a fragment's view; its registry is made on first use.
 */
public final class ViewLifecycleHolder implements LifecycleOwner {
    public LifecycleRegistry registry;

    public final void initialize() {
        // Calling this again keeps the existing registry, so observers already added to it stay.
        if (this.registry == null) {
            this.registry = new LifecycleRegistry();
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        // Makes sure getLifecycle never returns null, even if initialize was never called.
        initialize();
        return this.registry;
    }
}
