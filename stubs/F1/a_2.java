// Stand-in for the ads SDK's interstitial ad (InterstitialAd): no network; a load answers on the main
// looper through the listener handed in, with no fill.
package F1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adlistener.AdLoadFailure;
import app.ads.AdLoadListener;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, t1.g_2 request, AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new AdLoadFailure("failed to load, no fill")));
    }
}
