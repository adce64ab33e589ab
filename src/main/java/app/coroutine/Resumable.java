/*
 * Bridges plain Kotlin continuations to the store's Resumable type.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A Kotlin continuation, as the store's frames take it.
 */
public interface Resumable extends Continuation<Object> {
    /**
     * Lets a continuation from Kotlin or kotlinx-coroutines stand as a Resumable; one that already
     * is comes back unchanged.
     */
    static Resumable of(Continuation continuation) {
        // Returning the same object avoids wrapping an adapter inside another adapter.
        if (continuation instanceof Resumable) {
            return (Resumable) continuation;
        }
        // The adapter forwards both context and resumption, so resuming it resumes the wrapped
        // continuation.
        return new Resumable() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
