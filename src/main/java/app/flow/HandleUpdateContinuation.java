/*
 * Suspension frame for CoroutineOps.handleUpdate that keeps the handler, pipeline and state across
 * a suspension.
 */
package app.flow;

import app.concurrent.AwaitableResult;
import app.coroutine.Resumable;
import app.steps.SuspendStep;

public final class HandleUpdateContinuation extends SuspendStep {
    public AwaitableResult handler;
    public Object input;
    public int resumeFlags;
    public final CoroutineOps owner;
    public CoroutineOps pipeline;
    public Object state;

    public HandleUpdateContinuation(CoroutineOps coroutineOps, Resumable completion) {
        super(completion);
        this.owner = coroutineOps;
    }

    @Override
    public final Object resumeStep(Object result) {
        // The resumed value goes into input, since there is no result field. handleUpdate is then
        // called again with the owner and this frame.
        this.input = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return CoroutineOps.handleUpdate(this.owner, null, this);
    }
}
