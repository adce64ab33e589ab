// Stand-in for the ads SDK's interstitial ad class under the name whose class name is LoadAdsReplaceFragment's tag.
package adflow;

import interstitial.InterstitialHandle;

public abstract class InterstitialAds extends InterstitialHandle {
}
