/*
 * Thin wrappers over Kotlin's Intrinsics null, equality and lateinit checks.
 */
package app.checks;


import kotlin.jvm.internal.Intrinsics;

/** The app's name for the Kotlin checks. */
public class Checks {
    public static void checkNotNull(String name, Object value) {
        // Takes the name first, the reverse of Intrinsics' order; a null value throws
        // NullPointerException naming it.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
