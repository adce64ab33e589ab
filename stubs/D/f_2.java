// Stand-in for AndroidX ActivityCompat; callers read b only to load the class before its permission helpers.
package D;

public final class f_2 {
    public static int b;
}
