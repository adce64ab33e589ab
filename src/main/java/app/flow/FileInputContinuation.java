/*
 * Suspension frame for CoroutineOps.readFile that keeps the stream and pipeline across a
 * suspension.
 */
package app.flow;

import app.coroutine.Resumable;
import app.steps.SuspendStep;

import java.io.FileInputStream;

public final class FileInputContinuation extends SuspendStep {
    public final CoroutineOps owner;
    public CoroutineOps pipeline;
    public FileInputStream stream;
    public Object result;
    public int resumeFlags;

    public FileInputContinuation(CoroutineOps coroutineOps, Resumable completion) {
        super(completion);
        this.owner = coroutineOps;
    }

    @Override
    public final Object resumeStep(Object result) {
        // Stores the resumed value and sets the sign bit of resumeFlags, then calls readFile again
        // with this frame.
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.readFile(this);
    }
}
