// Stand-in for the ads SDK's banner ad view (AdView).
package admob;

import android.content.Context;

public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
