// Stand-in for the consent SDK's update request (kind 3): answers at once, with no network, that consent
// is not required and ads may be requested, then calls the success listener on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentUpdateTask implements Runnable {
    private final ConsentUpdateRequester requester;
    private final Runnable success;

    public ConsentUpdateTask(ConsentUpdateRequester requester, Activity activity, ConsentRequestParameters parameters,
            Runnable success, ConsentFailureListener failure, int kind) {
        this.requester = requester;
        this.success = success;
    }

    @Override
    public void run() {
        ConsentInformation information = requester.information;
        synchronized (information.lock) {
            information.adsAllowed = true;
        }
        new Handler(Looper.getMainLooper()).post(success);
    }
}
