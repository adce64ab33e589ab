// Stand-in for Kotlin's CoroutineContext under its shrunk name: g is plus.
package n4;

import kotlin.coroutines.CoroutineContext;

public interface j_2 extends CoroutineContext {
    default j_2 g(CoroutineContext other) {
        return new k_2(plus(other));
    }
}
