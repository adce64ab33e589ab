// Stand-in for AndroidX LifecycleCoroutineScope: a coroutine scope on the main thread, cancelled when its
// owner's lifecycle is destroyed.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class LifecycleCoroutineScope implements CoroutineScope, LifecycleEventObserver {
    private final CoroutineContext context = SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getMain().getImmediate());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onStateChanged(Lifecycle.State state) {
        // A scope made after destruction is never told DESTROYED, so it stays active; AndroidX
        // cancels it at once.
        if (state == Lifecycle.State.DESTROYED) {
            JobKt.cancel(context, null);
        }
    }
}
