/*
 * Wraps the favourites load as a suspend lambda that a coroutine builder can start. invoke makes a
 * fresh copy through create and runs it. invokeSuspend either starts favoriteListLoad or, when
 * resumed after that call suspended, just finishes.
 */
package app.fragments;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs favoriteListLoad(key) for the favourites screen.
 */
public final class FavoriteListLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentFragment fragment;
    public final String key;
    private int label;

    public FavoriteListLoadCoroutine(ContentFragment fragment, String key, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance for each call, so label starts at 0 and two launches don't share
        // progress.
        return ((FavoriteListLoadCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteListLoadCoroutine(this.fragment, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered on resume is rethrown here, so an error from favoriteListLoad ends
        // the coroutine.
        ResultKt.throwOnFailure(obj);
        // label is 1 when the load already ran and suspended; resuming then goes to the end
        // instead of loading again.
        if (label == 0) {
            label = 1;
            Object result = FavoriteListLoadCoroutineKt.favoriteListLoad(fragment, key, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
