/*
 * Starts the interstitial flow by recording the ad unit in AppUtils' shared static field and
 * launching LoadAdsReplaceFragment with the action and bundle as extras.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lib.admoblib.IntertialAds.LoadAdsReplaceFragment;

import util.AppUtils;

public final class AdHelper {
    /**
     * Opens LoadAdsReplaceFragment, which loads the interstitial of adUnitId and then hands
     * actionId and bundle on to the screen that asked.
     */
    public static void show(Context context, Bundle bundle, String actionId, String adUnitId) {
        // The field is static and shared, so the latest call's ad unit replaces any earlier one.
        AppUtils.interstitialAdUnitId = adUnitId;
        Intent intent = new Intent(context, LoadAdsReplaceFragment.class);
        intent.putExtra("actionid", actionId);
        intent.putExtra("mBundle", bundle);
        context.startActivity(intent);
    }
}
