// Stand-in for Kotlin's Intrinsics under the names the ad views use.
package checks;

import android.content.Context;

import app.consent.ConsentHolder;

import kotlin.jvm.internal.Intrinsics;

public class Checks {
    public static void requireParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void uninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean shouldShowAds(Context context) {
        return ConsentHolder.canRequestAds(context);
    }
}
