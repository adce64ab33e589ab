package app.util;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * A view model's coroutine scope (viewModelScope). The model closes it when cleared, which cancels
 * the coroutines still running in it.
 */
public final class ViewModelCoroutineScope implements D4.x_2, AutoCloseable {
    public final n4.j_2 context;

    public ViewModelCoroutineScope(n4.j_2 context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final void close() {
        JobKt.cancel(context, null);
    }
}
