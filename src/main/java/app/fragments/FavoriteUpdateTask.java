/*
 * Saves or removes a favourite, depending on map's "favorite" value, then refreshes the icon, all
 * as one suspend lambda. The save or remove runs once, guarded by label, and the refresh through
 * ImageUpdater follows both a direct return and a resume.
 */
package app.fragments;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The reader's favourite icon: writes map's "favorite" through favoriteSave ("1") or
 * favoriteRemove, then refreshes the icon.
 */
public final class FavoriteUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderFragment fragment;
    public final Map map;
    private int label;

    public FavoriteUpdateTask(ReaderFragment fragment, Map map, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoriteUpdateTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteUpdateTask(this.fragment, this.map, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (label == 0) {
            label = 1;
            // Example: "1" saves; "0", any other text or a missing key removes.
            Object result = "1".equals(map.get("favorite"))
                    ? FavoriteSaveCoroutineKt.favoriteSave(fragment, map, this)
                    : FavoriteRemoveCoroutineKt.favoriteRemove(fragment, map, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // Reached also on resume after the save or remove suspended, because label is 1 by then;
        // the result of the refresh, which may be a suspension, is returned as is.
        return new ImageUpdater(fragment, this).invokeSuspend(Unit.INSTANCE);
    }
}
