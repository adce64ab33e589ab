/*
 * A Provider whose get always answers null; kind is stored but get ignores it.
 */
package app.util.lazy;

import app.util.Provider;

/**
 * Stands for a value that has not come yet: asked for it, it gives null.
 */
public final class PendingSentinel implements Provider {
    public final int kind;

    public PendingSentinel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
