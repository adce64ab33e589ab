package app.fragments;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs favoriteListLoad(key) for the favourites screen.
 */
public final class FavoriteListLoadCoroutine extends p4.g_2 implements t4.p_2 {
    public final ContentFragment fragment;
    public final String key;
    private int label;

    public FavoriteListLoadCoroutine(ContentFragment fragment, String key, n4.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((FavoriteListLoadCoroutine) l(obj, (n4.e_2) obj2)).n(k4.j_2.a);
    }

    @Override
    public final n4.e_2 l(Object obj, n4.e_2 continuation) {
        return new FavoriteListLoadCoroutine(this.fragment, this.key, continuation);
    }

    @Override
    public final Object n(Object obj) {
        M4.b_2.z(obj);
        if (label == 0) {
            label = 1;
            Object result = FavoriteListLoadCoroutineKt.favoriteListLoad(fragment, key, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return k4.j_2.a;
    }
}
