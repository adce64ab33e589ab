/*
 * Turns LoadAdsReplaceFragment's interstitial into one deliverResult call on every path. The
 * loaded ad is stored on the activity and gets this object as its full-screen callback before
 * show, so a dismissal or a show failure comes back here.
 */
package adflow;

import app.adlistener.AdLoadFailure;
import app.ads.AdLoadListener;

import com.lib.admoblib.IntertialAds.LoadAdsReplaceFragment;

import interstitial.FullScreenCallback;
import interstitial.InterstitialHandle;

/**
 * LoadAdsReplaceFragment's interstitial load: when no ad comes, the result is delivered at once; a
 * loaded ad is kept and shown on that screen, and the result is delivered when it is dismissed or
 * fails to show.
 */
public final class LoadCallback extends AdLoadListener implements FullScreenCallback {
    public final LoadAdsReplaceFragment activity;

    public LoadCallback(LoadAdsReplaceFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdLoadFailure error) {
        LoadAdsReplaceFragment.deliverResult(activity, activity.actionId, activity.bundleArgs);
    }

    public void onAdLoaded(InterstitialHandle ad) {
        activity.adLoader = ad;
        ad.setFullScreenContentCallback(this);
        ad.show(activity);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Null is fine here, since this override of onAdFailedToLoad never reads its argument,
        // unlike the logging base version.
        onAdFailedToLoad(null);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdLoadFailure error) {
        onAdFailedToLoad(error);
    }
}
