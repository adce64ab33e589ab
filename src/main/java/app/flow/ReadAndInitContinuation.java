/*
 * Suspension frame for CoroutineOps.readAndInit that keeps its iterator, buffer, current element,
 * value and source flow across a suspension.
 */
package app.flow;

import app.coroutine.Resumable;
import app.steps.SuspendStep;

import java.io.Serializable;
import java.util.Iterator;

public final class ReadAndInitContinuation extends SuspendStep {
    public Serializable buffer;
    public Object element;
    public Iterator iterator;
    public CoroutineOps pipeline;
    public final CoroutineOps owner;
    public Object result;
    public int resumeFlags;
    public FlowOps source;
    public Object value;
	
	public ReadAndInitContinuation(CoroutineOps coroutineOps, Resumable completion) {
        super(completion);
        this.owner = coroutineOps;
    }

    @Override
    public final Object resumeStep(Object result) {
        // Stores the resumed value and sets the sign bit of resumeFlags, then calls readAndInit
        // again with this frame.
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.readAndInit(this);
    }
}
