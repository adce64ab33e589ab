package listeners;

import admob.NativeAd;

import com.lib.admoblib.nativeAds.NativeLarge;

import java.util.function.Consumer;

/**
 * Takes a filled native ad. Kind 18: owner is the exit sheet's NativeLarge, whose template shows
 * the ad.
 */
public final class NativeAdLoadedHandler implements Consumer<NativeAd> {
    public final int kind;
    public final Object owner;

    public NativeAdLoadedHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(NativeAd ad) {
        ((NativeLarge) owner).templateView.setNativeAd(ad);
    }
}
