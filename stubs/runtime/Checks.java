// Stand-in for Kotlin's Intrinsics under the names MainActivity and NativeLarge use.
package runtime;

import android.content.Context;

import app.consent.ConsentHolder;

import kotlin.jvm.internal.Intrinsics;

public class Checks {
    /**
     * Name comes first here, the reverse of Intrinsics.
     */
    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean canLoadAds(Context context) {
        return ConsentHolder.canRequestAds(context);
    }
}
