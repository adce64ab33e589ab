// Stand-in for the ads SDK's banner size under the name AdaptiveBanner uses; t1.h_2 holds the body.
package admob;

import android.content.Context;

public final class BannerSize {
    public static t1.h_2 adaptive(Context context, int widthDp) {
        return t1.h_2.a(context, widthDp);
    }
}
