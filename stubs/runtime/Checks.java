// Stand-in for Kotlin's Intrinsics under the names MainActivity and NativeLarge use (body: N3.c_2).
package runtime;

import android.content.Context;

public class Checks extends N3.c_2 {
    public static void checkNotNullParameter(String name, Object value) {
        m(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        l(expression, value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        M(propertyName);
    }

    public static boolean canLoadAds(Context context) {
        return B(context);
    }
}
