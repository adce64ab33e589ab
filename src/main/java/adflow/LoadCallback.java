package adflow;

import app.adlistener.AdLoadFailure;
import app.ads.AdLoadListener;

import com.lib.admoblib.IntertialAds.LoadAdsReplaceFragment;

/**
 * LoadAdsReplaceFragment's interstitial load: when no ad comes, the result is delivered at once.
 */
public final class LoadCallback extends AdLoadListener {
    public final LoadAdsReplaceFragment activity;

    public LoadCallback(LoadAdsReplaceFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdLoadFailure error) {
        LoadAdsReplaceFragment.deliverResult(activity, activity.actionId, activity.bundleArgs);
    }
}
