/*
 * Suspension frame for CoroutineOps.initOrThrow that keeps the pipeline across a suspension.
 */
package app.flow;

import app.coroutine.Resumable;
import app.steps.SuspendStep;

public final class InitOrThrowContinuation extends SuspendStep {
    public final CoroutineOps owner;
    public CoroutineOps pipeline;
    public Object result;
    public int resumeFlags;

    public InitOrThrowContinuation(CoroutineOps coroutineOps, Resumable completion) {
        super(completion);
        this.owner = coroutineOps;
    }

    @Override
    public final Object resumeStep(Object result) {
        // Stores the resumed value and sets the sign bit of resumeFlags, then calls initOrThrow
        // again with this frame.
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.initOrThrow(this);
    }
}
