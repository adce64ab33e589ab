package app.fragmenthost;

import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

/**
 * The lifecycle of a fragment's view; its registry is made on first use.
 */
public final class ViewLifecycleHolder implements v_2 {
    public x_2 registry;

    public final void initialize() {
        if (this.registry == null) {
            this.registry = new x_2();
        }
    }

    @Override
    public final x_2 getLifecycle() {
        initialize();
        return this.registry;
    }
}
