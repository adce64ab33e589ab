// Stand-in for the ads SDK's full-screen content callback: how a shown interstitial ends.
package interstitial;

import app.adlistener.AdLoadFailure;

/**
 * Holds only two of the SDK callback's methods; the shown, impression and click callbacks are
 * absent.
 */
public interface FullScreenCallback {
    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(AdLoadFailure error);
}
