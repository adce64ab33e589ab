// Stand-in for the consent SDK's ConsentInformation: no network; the answer it stores says whether ads may be requested.
package com.google.android.ump;

public final class ConsentInformation {
    /** Performs the update requests. */
    public final ConsentUpdateRequester requester = new ConsentUpdateRequester(this);
    /** Guards updateRequested and adsAllowed. */
    public final Object lock = new Object();
    /** An update was requested in this run of the app. */
    public boolean updateRequested;
    /** The last answer allows ads. */
    public boolean adsAllowed;

    /** An update was requested and its answer allows ads. */
    public boolean canRequestAds() {
        synchronized (lock) {
            return updateRequested && adsAllowed;
        }
    }
}
