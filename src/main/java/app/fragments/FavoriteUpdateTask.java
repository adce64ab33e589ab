package app.fragments;

import java.util.Map;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The reader's favourite icon: writes map's "favorite" through favoriteSave ("1") or
 * favoriteRemove, then refreshes the icon.
 */
public final class FavoriteUpdateTask extends p4.g_2 implements t4.p_2 {
    public final ReaderFragment fragment;
    public final Map map;
    private int label;

    public FavoriteUpdateTask(ReaderFragment fragment, Map map, n4.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((FavoriteUpdateTask) l(obj, (n4.e_2) obj2)).n(k4.j_2.a);
    }

    @Override
    public final n4.e_2 l(Object obj, n4.e_2 continuation) {
        return new FavoriteUpdateTask(this.fragment, this.map, continuation);
    }

    @Override
    public final Object n(Object obj) {
        M4.b_2.z(obj);
        if (label == 0) {
            label = 1;
            Object result = "1".equals(map.get("favorite"))
                    ? FavoriteSaveCoroutineKt.favoriteSave(fragment, map, this)
                    : FavoriteRemoveCoroutineKt.favoriteRemove(fragment, map, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return new ImageUpdater(fragment, this).n(k4.j_2.a);
    }
}
