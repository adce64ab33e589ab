/*
 * Immutable carrier of a CoroutineContext for later work to run in.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

/**
 * A caller's coroutine context, kept with a message so the work runs in it.
 */
public final class RunContext {
    public final CoroutineContext context;

    public RunContext(CoroutineContext context) {
        this.context = context;
    }
}
