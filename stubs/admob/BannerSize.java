// Stand-in for the ads SDK's banner size (AdSize): an adaptive banner's width in dp.
package admob;

import android.content.Context;

public final class BannerSize {
    public final int width;

    public BannerSize(int width) {
        this.width = width;
    }

    /** The anchored adaptive size for a banner widthDp wide. */
    public static BannerSize adaptive(Context context, int widthDp) {
        // The context is ignored and no height is worked out here, unlike the SDK.
        return new BannerSize(widthDp);
    }
}
