// Stand-in for the consent SDK's entry point: the consent information, one per app.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation information;
    private static Context informationApp;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        if (information == null || informationApp != app) {
            information = new ConsentInformation();
            informationApp = app;
        }
        return information;
    }
}
