// Stand-in for Play services internals: kind 8 is a measurement-script runtime (evaluate), kind 22 the task continuation that runs a FragmentStore submission.
package runtime;

import com.google.android.gms.internal.measurement.L4_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;

import java.util.concurrent.Callable;

import scope.ScriptScope;
import tasks.Continuation;
import tasks.DeferredResult;

public final class RuntimeHelper implements Continuation {
    public final Object owner;
    public final Object value;
    public final int kind;

    public RuntimeHelper(int kind) {
        this(null, null, kind);
    }

    public RuntimeHelper(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    /**
     * Kind 8: a name (q_2) reads its value from scope; a call (o_2) runs the function it names
     * there with its arguments.
     */
    public final n_2 evaluate(ScriptScope scope, n_2 expression) {
        if (expression instanceof q_2) {
            return scope.get(((q_2) expression).name);
        }
        o_2 call = (o_2) expression;
        return ((L4_2) scope.get(call.function)).call(call.args);
    }

    /**
     * Kind 22: runs the submitted callable once the previous task is done, whatever its outcome.
     */
    @Override
    public final Object then(DeferredResult previous) throws Exception {
        return ((Callable) this.value).call();
    }
}
