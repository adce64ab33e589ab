/*
 * Suspension frame for Companions.runSteps that keeps an iterator and a buffer across a
 * suspension.
 */
package app.flow;

import app.companions.Companions;
import app.coroutine.Resumable;
import app.steps.SuspendStep;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends SuspendStep {
    public Serializable buffer;
    public Iterator iterator;
    public final Companions owner;
    public Object result;
    public int resumeFlags;

    public IteratorContinuation(Companions companions, Resumable completion) {
        super(completion);
        this.owner = companions;
    }

    @Override
    public final Object resumeStep(Object result) {
        // Stores the resumed value and sets the sign bit of resumeFlags, then calls the static
        // runSteps again with the owner, two null arguments and this frame.
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return Companions.runSteps(this.owner, null, null, this);
    }
}
