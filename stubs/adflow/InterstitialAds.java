// Stand-in for the ads SDK's interstitial ad class under the name whose class name is LoadAdsReplaceFragment's tag.
package adflow;

public abstract class InterstitialAds extends F1.a_2 {
}
