/*
 * Suspension frame for FlowOps.applyUpdate that keeps the flow holder, the state owner and three
 * temporary values across a suspension.
 */
package app.flow;

import app.coroutine.Resumable;
import app.lambdas.ObjectHolder;
import app.steps.SuspendStep;

public final class FlowUpdateContinuation extends SuspendStep {
    public Object first;
    public ObjectHolder flow;
    public CoroutineOps stateOwner;
    public final FlowOps owner;
    public Object result;
    public Object second;
    public int resumeFlags;
    public Object third;

    public FlowUpdateContinuation(FlowOps flowOps, Resumable completion) {
        super(completion);
        this.owner = flowOps;
    }

    @Override
    public final Object resumeStep(Object result) {
        // Stores the resumed value and sets the sign bit of resumeFlags, then calls applyUpdate
        // again with a null first argument and this frame.
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.applyUpdate(null, this);
    }
}
