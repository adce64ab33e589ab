package util;

public final class AppUtils {
    /** The interstitial unit that AdHelper.show asks LoadAdsReplaceFragment to load. */
    public static String interstitialAdUnitId;

    /** Starts block in scope; the body is app.util.CoroutineLauncher.launch. */
    public static kotlinx.coroutines.Job launch(coroutines.Scope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) {
        return app.util.CoroutineLauncher.launch(scope, context, block, defaults);
    }
}
