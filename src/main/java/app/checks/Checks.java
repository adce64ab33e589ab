package app.checks;

/** The app's name for the Kotlin checks (body: N3.c_2). */
public class Checks extends N3.c_2 {
    public static void checkNotNull(String name, Object value) {
        m(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return c(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        M(propertyName);
    }
}
