// Stand-in for the ads SDK's native ad: a filled ad's headline (the no-fill loads never make one).
package admob;

public final class NativeAd {
    public final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }
}
