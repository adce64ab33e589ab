// Stand-in for Kotlin's Unit under its shrunk name.
package k4;

public final class j_2 {
    public static final j_2 a = new j_2();
}
