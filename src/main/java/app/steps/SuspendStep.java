/*
 * Subclasses put their state-machine body in resumeStep; invokeSuspend, which ContinuationImpl
 * calls on each resume, only forwards the result, and rethrow lets that body throw checked
 * exceptions.
 */
package app.steps;

import app.coroutine.Resumable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a suspended method: Kotlin's ContinuationImpl resumes it, and resumeStep re-enters
 * the method with the result.
 */
public abstract class SuspendStep extends ContinuationImpl implements Resumable {
    public SuspendStep(Resumable completion) {
        super(completion);
    }

    public abstract Object resumeStep(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return resumeStep(result);
    }

    /**
     * Throws any throwable, checked or not, without declaring it, as Kotlin code does.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast runs and the throwable leaves as is;
        // the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
