/*
 * Lets init tasks change the value while the store is still initializing. Each applyUpdate takes
 * lock, runs the transform on data, writes a changed value through the owner's writeFile and only
 * then stores it in data. readAndInit takes the same lock to set done before it publishes data, so
 * no update can land after the value is published.
 */
package app.flow;

import app.coroutine.Resumable;
import app.functions.TwoArgFunction;
import app.lambdas.ObjectHolder;
import app.steps.SuspendStep;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * What the store's init tasks get while it initializes: applyUpdate changes the value being read
 * in, one update at a time under lock, writing each change to the file. After initialization
 * (done) it refuses.
 */
public final class FlowOps {
    public final CoroutineOps owner;
    /**
     * Not reentrant: a transform that calls applyUpdate again on the same FlowOps would wait on
     * itself forever.
     */
    public final Mutex lock = MutexKt.Mutex(false);
    /**
     * Holds the value read, then each accepted update; readAndInit publishes it as the Ready
     * value.
     */
    public final ObjectHolder data;
    public boolean done;

    public FlowOps(CoroutineOps owner, Object initial) {
        this.owner = owner;
        this.data = new ObjectHolder(initial);
    }

    /**
     * Runs transform (a suspend (value) -> value) on the current value and gives the new value.
     */
    public final Object applyUpdate(TwoArgFunction transform, Resumable completion) {
        FlowUpdateContinuation c;
        // Steps: 0 at the start, 1 waiting for the lock, 2 inside the transform, 3 writing the
        // file.
        if (completion instanceof FlowUpdateContinuation && (((FlowUpdateContinuation) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            c = (FlowUpdateContinuation) completion;
            c.resumeFlags -= Integer.MIN_VALUE;
        } else {
            c = new FlowUpdateContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object r = c.result;
        int label = c.resumeFlags;
        if (label == 0) {
            c.first = transform;
            c.flow = this.data;
            c.resumeFlags = 1;
            r = this.lock.lock(null, c);
            if (r == suspended) {
                return r;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(r);
        }
        // The lock is held from here until the value is returned or an error leaves.
        try {
            if (label <= 1) {
                // Checked under the lock, so a task that keeps this FlowOps after initialization
                // is refused instead of changing a value that is already published.
                if (this.done) {
                    throw new IllegalStateException("applyUpdate called after initialization finished");
                }
                c.resumeFlags = 2;
                r = ((TwoArgFunction) c.first).invoke(c.flow.element, c);
                if (r == suspended) {
                    return r;
                }
                label = 2;
            }
            if (label == 2) {
                ResultKt.throwOnFailure(r);
                c.second = r;
                // An unchanged value is not written again.
                if (!Objects.equals(r, c.flow.element)) {
                    c.resumeFlags = 3;
                    r = this.owner.writeFile(r, c);
                    if (r == suspended) {
                        return r;
                    }
                }
            }
            ResultKt.throwOnFailure(r);
            // data moves on only after the write succeeds; a failed transform or write leaves both
            // data and the file at the old value.
            c.flow.element = c.second;
            this.lock.unlock(null);
            return c.second;
        } catch (Throwable t) {
            this.lock.unlock(null);
            throw SuspendStep.rethrow(t);
        }
    }
}
