package app.fragments;

import app.util.ActivityContract;
import app.util.IdListener;

import android.os.Bundle;

import f0.O_2;
import f0.y_2;

/**
 * Base for screens that swap fragments into the shared container.
 */
public abstract class BaseNavFragment extends y_2 {
    public static final int INITIAL_TAG;

    static {
        INITIAL_TAG = 0;
    }

    public BaseNavFragment() {
        ActivityContract contract = new ActivityContract(0);
        N(new IdListener(21, this), contract);
    }

    /**
     * The bundle is given to the new fragment before the transaction that places it into
     * contsinerCont is built and run on the host activity's fragment manager.
     */
    public final void showFragment(y_2 fragment, Bundle bundle) {
        O_2 fragmentManager = O().P_3.x();
        f0.a_2 fragmentTransaction = new f0.a_2(fragmentManager);
        fragment.T(bundle);
        fragmentTransaction.h(com.bravevel.storybooks.englishstories.R.id.contsinerCont, fragment, null);
        fragmentTransaction.c(W);
        fragmentTransaction.e(false);
    }
}
