// Stand-in for AndroidX lifecycleScope: a coroutine scope on the main thread, cancelled when its owner's
// lifecycle is destroyed.
package i2;

import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class E_2 implements CoroutineScope, u_2 {
    private final CoroutineContext context = SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getMain().getImmediate());

    // One scope per lifecycle, made on first use.
    public static E_2 i(v_2 owner) {
        x_2 lifecycle = owner.getLifecycle();
        if (lifecycle.scope == null) {
            E_2 scope = new E_2();
            lifecycle.scope = scope;
            lifecycle.a(scope);
        }
        return (E_2) lifecycle.scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onStateChanged(n_2 state) {
        if (state == n_2.DESTROYED) {
            JobKt.cancel(context, null);
        }
    }
}
