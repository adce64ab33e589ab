/*
 * Abstract callbacks for banner and native ad loads: a failure with its cause, a click, and
 * success.
 */
package app.adlistener;

/**
 * Hears how a banner or native ad load ends; the ad views hand it to their loader.
 */
public abstract class AdEventListener {
    public abstract void onAdFailedToLoad(AdLoadFailure error);

    public abstract void onAdClicked();

    public abstract void onAdLoaded();
}
