// Stand-in for Kotlin's Intrinsics (null and equality checks, class references) plus the ads-allowed check.
package N3;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public class c_2 {
    /** checkNotNullParameter: a null argument named name throws. */
    public static void m(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue: a platform call that returned null throws. */
    public static void l(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull: a value expected to be set throws when null. */
    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException for a lateinit property. */
    public static void M(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** areEqual: null-safe equals. */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** getOrCreateKotlinClass. */
    public static u4.d_2 x(Class<?> jClass) {
        return new u4.d_2(jClass);
    }

    /** Ads may be requested when the app's consent information says so. */
    public static boolean B(Context context) {
        return ((i2.Z_2) ((i2.V_2) i2.c_2.c(context).l).a()).a();
    }
}
