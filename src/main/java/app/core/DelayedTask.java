/*
 * Runnable whose kind picks a screen action; kind 20 ends the splash by swapping MainFragment into
 * the activity's container.
 */
package app.core;

import app.fragments.MainFragment;
import app.fragments.SplashFragment;

import com.bravevel.storybooks.englishstories.R;

import fragment.FragmentRecord;

/** Delayed tasks of the app's screens, one per kind. */
public final class DelayedTask implements Runnable {
    public final int kind;
    /**
     * Its type depends on kind: kind 20 casts it to SplashFragment.
     */
    public final Object owner;

    public DelayedTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20: {
                // The splash's wait is over: MainFragment takes its place as the root screen. It is
                // not put on the back stack, so back on the main screen opens the exit sheet.
                SplashFragment splash = (SplashFragment) owner;
                // requireActivity throws if the splash is no longer attached when the delay ends.
                FragmentRecord transaction = new FragmentRecord(splash.requireActivity().getSupportFragmentManager());
                transaction.replace(R.id.contsinerCont, new MainFragment(), null);
                transaction.commitInternal(false);
                return;
            }
            default:
                // Unknown kinds fail at once instead of doing nothing.
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
