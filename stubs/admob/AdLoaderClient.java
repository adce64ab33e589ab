// Stand-in for the ads SDK's native ad loader (AdLoader): no network; a load answers on the main looper
// through its listener, with no fill.
package admob;

import android.os.Handler;
import android.os.Looper;

import app.adlistener.AdEventListener;
import app.adlistener.AdLoadFailure;

public final class AdLoaderClient {
    public final AdEventListener adListener;

    public AdLoaderClient(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(LoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(new AdLoadFailure("failed to load, no fill")));
    }
}
