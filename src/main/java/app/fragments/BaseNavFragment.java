/*
 * Base for screens that open other screens. The constructor registers an activity-result callback.
 * showFragment gives the target fragment the bundle as its arguments and swaps it into the
 * container view in one transaction.
 */
package app.fragments;

import app.util.ActivityContract;
import app.util.IdListener;

import android.os.Bundle;

import fragment.FragmentRecord;
import fragment.SupportFragmentManager;

import fragments.FragmentItem;

public abstract class BaseNavFragment extends FragmentItem {
    public static final int INITIAL_TAG;

    static {
        INITIAL_TAG = 0;
    }

    public BaseNavFragment() {
        ActivityContract contract = new ActivityContract(0);
        registerForActivityResult(new IdListener(21, this), contract);
    }

    public final void showFragment(FragmentItem fragment, Bundle bundle) {
        SupportFragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentRecord fragmentTransaction = new FragmentRecord(fragmentManager);
        fragment.setArguments(bundle);
        fragmentTransaction.replace(com.bravevel.storybooks.englishstories.R.id.contsinerCont, fragment, null);
        // Back-stack entry named by this fragment's tag, so a back press can undo the replace.
        fragmentTransaction.addToBackStack(mTag);
        fragmentTransaction.commitInternal(false);
    }
}
