// Stand-in for Kotlin's SuspendLambda under its shrunk names: l is create, n is invokeSuspend.
package p4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class g_2 extends SuspendLambda implements n4.e_2 {
    public g_2(int arity, n4.e_2 completion) {
        super(arity, completion);
    }

    public abstract n4.e_2 l(Object value, n4.e_2 completion);

    public abstract Object n(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) l(value, n4.e_2.of((Continuation<Object>) completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
