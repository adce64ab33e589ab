// Stand-in for the ads SDK's interstitial ad (InterstitialAd): no network; a load answers on the main
// looper through the listener handed in, with no fill. Only the SDK makes a loaded ad, and the stand-in
// never fills: showing it is left to the SDK.
package interstitial;

import admob.LoadRequest;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adlistener.AdLoadFailure;
import app.ads.AdLoadListener;

public abstract class InterstitialHandle {
    public static void load(Context context, String adUnitId, LoadRequest request, AdLoadListener listener) {
        // Context, ad unit and request are ignored; the SDK uses them to request an ad.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new AdLoadFailure("failed to load, no fill")));
    }

    public abstract void setFullScreenContentCallback(FullScreenCallback callback);

    public abstract void show(Activity activity);
}
