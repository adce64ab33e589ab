// Stand-in for the ads SDK's interstitial ad under the name LoadAdsReplaceFragment uses; F1.a_2 holds the body.
package interstitial;

import adflow.LoadCallback;

import admob.LoadRequest;

import android.content.Context;

public abstract class InterstitialHandle extends F1.a_2 {
    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        a(context, adUnitId, request, callback);
    }
}
