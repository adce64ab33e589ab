package util;

public final class AppUtils {
    /** The interstitial unit that AdHelper.show asks LoadAdsReplaceFragment to load. */
    public static String interstitialAdUnitId;

    /**
     * Starts block in scope; bit 1 of defaults leaves out context (kotlinx's launch defaults).
     */
    public static kotlinx.coroutines.Job launch(coroutines.Scope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (defaults & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
