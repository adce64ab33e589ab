/*
 * Delegates each AwaitableResult call to one kotlinx CompletableDeferred.
 */
package app.concurrent;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * AwaitableResult over kotlinx's CompletableDeferred.
 */
public final class AwaitableResultImpl implements AwaitableResult {
    /**
     * Made with no parent Job, so no caller's cancellation reaches it.
     */
    public final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    @Override
    public boolean completeWith(Object result) {
        // completeWith unwraps the Kotlin Result: a success value completes normally, a failure
        // completes exceptionally.
        return CompletableDeferredKt.completeWith(this.deferred, result);
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        return this.deferred.completeExceptionally(exception);
    }

    @Override
    public Object await(Continuation continuation) {
        // Suspends the caller until the deferred completes, then returns the value or throws the
        // failure.
        return this.deferred.await(continuation);
    }
}
