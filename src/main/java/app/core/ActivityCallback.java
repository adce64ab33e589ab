package app.core;

import android.app.Activity;

import app.consent.ConsentHolder;

/** Callbacks that act on an activity, one per kind. */
public final class ActivityCallback implements Runnable {
    public final int a;
    public final Activity b;

    public ActivityCallback(int kind, Activity activity) {
        this.a = kind;
        this.b = activity;
    }

    @Override
    public final void run() {
        switch (a) {
            case 20:
                // The consent update succeeded. No form is required here, so the ads start when
                // the answer allows them.
                if (ConsentHolder.consentInformation.a()) {
                    ConsentHolder.onConsentReady(b);
                }
                return;
            default:
                throw new IllegalStateException("Unknown callback kind " + a);
        }
    }
}
