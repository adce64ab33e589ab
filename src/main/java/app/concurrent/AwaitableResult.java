/*
 * Contract for a one-time result that coroutines suspend on until it is completed.
 */
package app.concurrent;

import kotlin.coroutines.Continuation;

/**
 * A result completed once, by a value or a failure, that callers can await.
 */
public interface AwaitableResult {
    /**
     * Completes with a Kotlin Result: its value, or its failure. False if already complete.
     */
    boolean completeWith(Object result);

    /**
     * Completes with a failure; returns false when already complete, leaving the first outcome in
     * place.
     */
    boolean completeExceptionally(Throwable exception);

    /**
     * Suspends until complete, then gives the value or throws the failure.
     */
    Object await(Continuation continuation);
}
