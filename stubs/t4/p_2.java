// Stand-in for Kotlin's Function2 under its shrunk name (g is invoke), for suspend lambdas of a scope.
package t4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object g(Object receiver, Object continuation);

    @Override
    @SuppressWarnings("unchecked")
    default Object invoke(Object scope, Object continuation) {
        return g(D4.x_2.of(scope), n4.e_2.of((Continuation<Object>) continuation));
    }
}
