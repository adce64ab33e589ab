/*
 * Wraps a coroutine context as a scope; closing it cancels the context's job, and with it every
 * child coroutine.
 */
package app.util;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * A view model's coroutine scope (viewModelScope). The model closes it when cleared, which cancels
 * the coroutines still running in it.
 */
public final class ViewModelCoroutineScope implements CoroutineScope, AutoCloseable {
    public final CoroutineContext context;

    public ViewModelCoroutineScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final void close() {
        // Cancels the Job element of the context with no cause; if the context holds no Job,
        // nothing is cancelled.
        JobKt.cancel(context, null);
    }
}
