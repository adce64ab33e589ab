// Stand-in for the ads SDK's native ad loader builder (AdLoader.Builder).
package admob;

import android.content.Context;

import app.adlistener.AdEventListener;

import java.util.function.Consumer;

public final class AdLoaderBuilder {
    public final String adUnitId;
    /** What a filled native ad would be handed to; the stand-in never fills. */
    public Consumer<NativeAd> onNativeAd;
    public AdEventListener adListener;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Returns nothing here, while the SDK's builder methods return the builder for chaining.
     */
    public void forNativeAd(Consumer<NativeAd> onNativeAd) {
        this.onNativeAd = onNativeAd;
    }

    public void withAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public AdLoaderClient build() {
        return new AdLoaderClient(adListener);
    }
}
