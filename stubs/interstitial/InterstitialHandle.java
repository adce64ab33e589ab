// Stand-in for the ads SDK's interstitial ad under the name LoadAdsReplaceFragment uses; F1.a_2 holds the body.
// Only the SDK makes a loaded ad, and the stand-in never fills: showing it is left to the SDK.
package interstitial;

import adflow.LoadCallback;

import admob.LoadRequest;

import android.app.Activity;
import android.content.Context;

public abstract class InterstitialHandle extends F1.a_2 {
    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        a(context, adUnitId, request, callback);
    }

    public abstract void setFullScreenContentCallback(FullScreenCallback callback);

    public abstract void show(Activity activity);
}
