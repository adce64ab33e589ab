/*
 * Acts as the callback that receives a filled native ad and hands it to the owning NativeLarge's
 * template view, which then displays it.
 */
package listeners;

import admob.NativeAd;

import com.lib.admoblib.nativeAds.NativeLarge;

import java.util.function.Consumer;

/**
 * Takes a filled native ad. Kind 18: owner is the exit sheet's NativeLarge, whose template shows
 * the ad.
 */
public final class NativeAdLoadedHandler implements Consumer<NativeAd> {
    private final NativeLarge owner;

    public NativeAdLoadedHandler(int kind, NativeLarge owner) {
        this.owner = owner;
    }

    @Override
    public void accept(NativeAd ad) {
        owner.templateView.setNativeAd(ad);
    }
}
