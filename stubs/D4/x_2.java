// Stand-in for kotlinx's CoroutineScope under its shrunk name; of() lets a kotlinx scope pass as one.
package D4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface x_2 extends CoroutineScope {
    static x_2 of(Object scope) {
        if (scope instanceof x_2) {
            return (x_2) scope;
        }
        return new x_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return ((CoroutineScope) scope).getCoroutineContext();
            }
        };
    }
}
