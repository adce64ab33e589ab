package b;

import app.fragments.MainFragment;
import app.fragments.SplashFragment;

import com.bravevel.storybooks.englishstories.R;

import fragment.FragmentRecord;

/** Delayed tasks of the app's screens, one per kind. */
public final class d_2 implements Runnable {
    public final int a;
    public final Object b;

    public d_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final void run() {
        switch (a) {
            case 20: {
                // The splash's wait is over: MainFragment takes its place as the root screen. It is
                // not put on the back stack, so back on the main screen opens the exit sheet.
                SplashFragment splash = (SplashFragment) b;
                FragmentRecord transaction = new FragmentRecord(splash.requireActivity().getSupportFragmentManager());
                transaction.replace(R.id.contsinerCont, new MainFragment(), null);
                transaction.commitInternal(false);
                return;
            }
            default:
                throw new IllegalStateException("Unknown task kind " + a);
        }
    }
}
