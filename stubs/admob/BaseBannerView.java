// Stand-in for the ads SDK's banner view under the name AdaptiveBanner uses; t1.l_2 holds the body.
package admob;

import android.content.Context;

public abstract class BaseBannerView extends t1.l_2 {
    public BaseBannerView(Context context) {
        super(context);
    }

    public void load(LoadRequest request) {
        a(request);
    }
}
