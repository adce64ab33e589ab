/*
 * Shared helpers: building a BackStackEntry, and runSteps, which applies steps in order through
 * FlowOps and keeps going past failures. Its state lives in an IteratorContinuation (the remaining
 * steps, a resume flag and the first failure), so a call that suspends can be re-entered with that
 * continuation and carry on.
 */
package app.companions;

import android.content.Context;
import android.os.Bundle;

import app.coroutine.Resumable;
import app.flow.FlowOps;
import app.flow.IteratorContinuation;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.navigation.BackStackEntry;
import app.navigation.Destination;
import app.steps.SuspendStep;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.lifecycle.Lifecycle;

/**
 * The shared companion helpers (one instance, SharedDefaults.scope).
 */
public final class Companions {
    public static BackStackEntry createEntry(Context context, Destination destination, Bundle arguments, Lifecycle.State hostLifecycleState, Object viewModel) {
        return new BackStackEntry(context, destination, arguments, hostLifecycleState, viewModel);
    }

    /**
     * Applies each step (suspend (value) -> value) in turn through api. A failing step does not
     * stop the ones after it; the first failure is thrown at the end, later ones suppressed in it.
     */
    public static Object runSteps(Companions companions, List steps, FlowOps api, Resumable completion) {
        IteratorContinuation c;
        // A sign bit in resumeFlags marks re-entry with this frame; it is cleared, and a failure
        // the suspended step resumed with is kept like any other.
        if (completion instanceof IteratorContinuation && (((IteratorContinuation) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            c = (IteratorContinuation) completion;
            c.resumeFlags -= Integer.MIN_VALUE;
            try {
                ResultKt.throwOnFailure(c.result);
            } catch (Throwable t) {
                keepFailure(c, t);
            }
        } else {
            c = new IteratorContinuation(companions, completion);
            // Each step bound to api, so a resumed frame, which gets no api, can go on.
            c.iterator = ((List<TwoArgFunction>) steps).stream().map(step -> (OneArgFunction) k -> api.applyUpdate(step, (Resumable) k)).iterator();
        }
        while (c.iterator.hasNext()) {
            c.resumeFlags = 1;
            try {
                // A suspended step returns the marker straight up; the iterator in c already
                // points past it, so re-entry continues with the next step.
                if (((OneArgFunction) c.iterator.next()).invoke(c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            } catch (Throwable t) {
                keepFailure(c, t);
            }
        }
        // Example: with steps A, B and C, where B throws X and C throws Y, all three run, then X
        // is thrown with Y suppressed.
        if (c.buffer != null) {
            throw SuspendStep.rethrow((Throwable) c.buffer);
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the first failure is thrown; later ones ride along as suppressed exceptions.
     */
    private static void keepFailure(IteratorContinuation c, Throwable t) {
        if (c.buffer == null) {
            c.buffer = t;
        } else {
            ((Throwable) c.buffer).addSuppressed(t);
        }
    }
}
