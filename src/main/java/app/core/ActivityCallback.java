/*
 * Runnable that runs a per-kind action on one activity; kind 20 reacts to a finished consent
 * update by starting ads when consent allows them.
 */
package app.core;

import android.app.Activity;

import app.consent.ConsentHolder;

/** Callbacks that act on an activity, one per kind. */
public final class ActivityCallback implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20:
                // The consent update succeeded. No form is required here, so the ads start when
                // the answer allows them.
                if (ConsentHolder.consentInformation.canRequestAds()) {
                    // onConsentReady ignores repeat calls, so repeat runs start ads only once.
                    ConsentHolder.onConsentReady(activity);
                }
                return;
            default:
                // Any other kind fails at once instead of doing nothing.
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
