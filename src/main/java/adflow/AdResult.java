/*
 * The navigation request LoadAdsReplaceFragment hands back after its interstitial, carrying the
 * bundle and screen name unchanged.
 */
package adflow;

import android.os.Bundle;

import app.events.NavigationRequest;

/**
 * What LoadAdsReplaceFragment delivers once its interstitial is over.
 */
public final class AdResult extends NavigationRequest {
    public AdResult(Bundle arguments, String fragmentName) {
        super(arguments, fragmentName);
    }
}
