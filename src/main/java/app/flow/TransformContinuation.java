/*
 * Suspension frame for CoroutineOps.transformAndWrite that keeps the pipeline and two temporary
 * values across a suspension.
 */
package app.flow;

import app.coroutine.Resumable;
import app.steps.SuspendStep;

public final class TransformContinuation extends SuspendStep {
    public Object first;
    public final CoroutineOps owner;
    public CoroutineOps pipeline;
    public Object result;
    public Object second;
    public int resumeFlags;

    public TransformContinuation(CoroutineOps coroutineOps, Resumable completion) {
        super(completion);
        this.owner = coroutineOps;
    }

    @Override
    public final Object resumeStep(Object result) {
        // Stores the resumed value and sets the sign bit of resumeFlags, then calls
        // transformAndWrite again with this frame and two nulls.
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.transformAndWrite(this, null, null);
    }
}
