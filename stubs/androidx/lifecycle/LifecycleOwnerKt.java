// Stand-in for AndroidX lifecycleScope: one LifecycleCoroutineScope per lifecycle, made on first use.
package androidx.lifecycle;

public final class LifecycleOwnerKt {
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        LifecycleRegistry lifecycle = owner.getLifecycle();
        if (lifecycle.scope == null) {
            LifecycleCoroutineScope scope = new LifecycleCoroutineScope();
            lifecycle.scope = scope;
            lifecycle.addObserver(scope);
        }
        return (LifecycleCoroutineScope) lifecycle.scope;
    }
}
