/*
 * A coroutine body in the shape Kotlin gives a two-parameter suspend lambda, which reads all
 * stories from the repository and posts them to ReaderViewModel.stories. invoke makes a fresh copy
 * through create and runs it at once; invokeSuspend does the work in one step with no suspension
 * point.
 */
package app.viewmodel;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads every story and posts it on the view model's stories.
 */
public final class ReaderLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderViewModel viewModel;

    public ReaderLoadCoroutine(ReaderViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is not used by create; only the continuation passes into the new
        // copy.
        return ((ReaderLoadCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReaderLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumed with is a failure; on the first start it is Unit.
        ResultKt.throwOnFailure(obj);
        // postValue rather than setValue, so this may run on a background thread; observers
        // receive the list later on the main thread.
        viewModel.stories.postValue(viewModel.repository.allStories());
        return Unit.INSTANCE;
    }
}
