/*
 * Shared consent state for the splash and its callbacks; it makes sure the ad start step runs once
 * per process, however often consent is confirmed.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** The consent information the splash asked for, and the one start of the ads once it allows them. */
public final class ConsentHolder {
    /**
     * ActivityCallback kind 20 reads it without a null check, so it must be set first.
     */
    public static ConsentInformation consentInformation;
    public static final AtomicBoolean adsStarted = new AtomicBoolean();

    /** Ads may be requested when the app's consent information says so. */
    public static boolean canRequestAds(Context context) {
        return UserMessagingPlatform.getConsentInformation(context).canRequestAds();
    }

    /** Called each time consent is found to allow ads; only the first call starts them. */
    public static void onConsentReady(Activity activity) {
        // getAndSet flips the flag atomically, so among concurrent callers only one passes.
        if (adsStarted.getAndSet(true)) {
            return;
        }
        Log.i("ConsentHolder", "Ads may be requested for " + activity.getPackageName());
    }
}
