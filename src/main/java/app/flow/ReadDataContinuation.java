/*
 * Suspension frame for CoroutineOps.readDataSafely that keeps two temporary values across a
 * suspension.
 */
package app.flow;

import app.coroutine.Resumable;
import app.steps.SuspendStep;

public final class ReadDataContinuation extends SuspendStep {
    public Object first;
    public Object second;
    public final CoroutineOps owner;
    public Object result;
    public int resumeFlags;

    public ReadDataContinuation(CoroutineOps coroutineOps, Resumable completion) {
        super(completion);
        this.owner = coroutineOps;
    }

    @Override
    public final Object resumeStep(Object result) {
        // Stores the resumed value and sets the sign bit of resumeFlags, then calls readDataSafely
        // again with this frame.
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.readDataSafely(this);
    }
}
