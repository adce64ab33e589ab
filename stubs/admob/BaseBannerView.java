// Stand-in for the ads SDK's banner view (BaseAdView): no network; a load answers on the main looper
// through the listener set by then, with no fill.
package admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.adlistener.AdEventListener;
import app.adlistener.AdLoadFailure;

public abstract class BaseBannerView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public AdEventListener adListener;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad: callers set the listener right after, so it is read when the answer comes. */
    public void load(LoadRequest request) {
        // There is no check that the ad size and unit id are set, unlike the SDK, which throws
        // IllegalStateException.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new AdLoadFailure("failed to load, no fill"));
            }
        });
    }
}
