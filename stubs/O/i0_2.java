// Stand-in for the consent SDK's update request (kind 3): answers at once, with no network, that consent
// is not required and ads may be requested, then calls the success listener on the main looper.
package O;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import i2.Z_2;
import i2.d0_2;

public final class i0_2 implements Runnable {
    private final d0_2 requester;
    private final Runnable success;

    public i0_2(d0_2 requester, Activity activity, T2.b_2 parameters, Runnable success, n3.a_2 failure, int kind) {
        this.requester = requester;
        this.success = success;
    }

    @Override
    public void run() {
        Z_2 information = requester.a;
        synchronized (information.c) {
            information.e = true;
        }
        new Handler(Looper.getMainLooper()).post(success);
    }
}
