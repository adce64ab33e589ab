// Stand-in for Kotlin's Intrinsics under the names the ad views use (body: N3.c_2).
package checks;

import android.content.Context;

public class Checks extends N3.c_2 {
    public static void requireParameter(String name, Object value) {
        m(name, value);
    }

    public static void requireValue(String expression, Object value) {
        l(expression, value);
    }

    public static void requireNonNull(Object value) {
        j(value);
    }

    public static void uninitialized(String propertyName) {
        M(propertyName);
    }

    public static boolean shouldShowAds(Context context) {
        return B(context);
    }
}
