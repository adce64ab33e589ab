/*
 * Refreshes the reader's favourite icon each time it runs, by handing the work to ImageUpdater.
 */
package app.fragments;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Run on each resume of the reader: shows the favourite icon for the story's current value.
 */
public final class ReaderResumeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderFragment fragment;

    public ReaderResumeTask(ReaderFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReaderResumeTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReaderResumeTask(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This class has no steps of its own and no label; ImageUpdater is made with this as its
        // continuation and does all the work.
        return new ImageUpdater(fragment, this).invokeSuspend(Unit.INSTANCE);
    }
}
