// Stand-in for the ads SDK's banner size (AdSize): an adaptive banner's width in dp.
package t1;

import android.content.Context;

public class h_2 {
    public final int width;

    public h_2(int width) {
        this.width = width;
    }

    /** The anchored adaptive size for a banner widthDp wide. */
    public static h_2 a(Context context, int widthDp) {
        return new h_2(widthDp);
    }
}
