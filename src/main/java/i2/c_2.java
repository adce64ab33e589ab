package i2;

import android.content.Context;

/**
 * The app's consent entry point: c(context).l provides the consent information, one per app.
 */
public final class c_2 {
    public Object l;
    private static c_2 consent;
    private static Context consentApp;

    public c_2() {
    }

    public static synchronized c_2 c(Context context) {
        Context app = context.getApplicationContext();
        if (consent == null || consentApp != app) {
            consent = new c_2();
            consent.l = new V_2(new Z_2());
            consentApp = app;
        }
        return consent;
    }
}
