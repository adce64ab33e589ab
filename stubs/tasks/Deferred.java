// Stand-in for Play services' Task: a result that comes later (app.util.Deferred), with continuations run on an executor.
package tasks;

import java.util.concurrent.Executor;

public interface Deferred extends app.util.Deferred {
    DeferredResult continueWith(Executor executor, Continuation continuation);

    DeferredResult continueWithTask(Executor executor, Continuation continuation);
}
