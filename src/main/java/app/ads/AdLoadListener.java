/*
 * Base interstitial-load listener whose default failure handling only logs; it reads
 * error.message, so here the failure must not be null.
 */
package app.ads;

import android.util.Log;

import app.adlistener.AdLoadFailure;

/**
 * Hears how an interstitial load ends. The splash only notes a failure: its delay goes on either
 * way.
 */
public class AdLoadListener {
    public void onAdFailedToLoad(AdLoadFailure error) {
        Log.d("AdLoadListener", "Interstitial not loaded: " + error.message);
    }
}
