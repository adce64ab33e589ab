// Stand-in for kotlinx's Dispatchers under its shrunk name: a is the default dispatcher.
package D4;

public final class G_2 {
    public static final J4.d_2 a = new J4.d_2();
}
