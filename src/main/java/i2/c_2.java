package i2;

import android.content.Context;

import com.bravevel.storybooks.englishstories.databinding.ReaderBinding;

/**
 * The reader's binding under the name ReaderFragment builds it, and the app's consent entry
 * point: c(context).l provides the consent information, one per app.
 */
public final class c_2 extends ReaderBinding {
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
