/*
 * Suspension frame for CoroutineOps.writeFile that keeps the file, its output streams and the
 * pipeline across a suspension.
 */
package app.flow;

import app.coroutine.Resumable;
import app.steps.SuspendStep;

import java.io.File;
import java.io.FileOutputStream;

public final class FileOutputContinuation extends SuspendStep {
    public FileOutputStream appendStream;
    public File file;
    public FileOutputStream outStream;
    public final CoroutineOps owner;
    public CoroutineOps pipeline;
    public Object result;
    public int resumeFlags;

    public FileOutputContinuation(CoroutineOps coroutineOps, Resumable completion) {
        super(completion);
        this.owner = coroutineOps;
    }

    @Override
    public final Object resumeStep(Object result) {
        // Stores the resumed value and sets the sign bit of resumeFlags, then calls writeFile
        // again with null as the first argument and this frame.
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.writeFile(null, this);
    }
}
