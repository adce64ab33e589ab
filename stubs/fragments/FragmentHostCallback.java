// Stand-in for AndroidX FragmentHostCallback/FragmentController: ties an activity to its fragment manager.
package fragments;

import fragment.SupportFragmentManager;

public final class FragmentHostCallback {
    public final HostActivity activity;
    private final SupportFragmentManager manager;

    public FragmentHostCallback(HostActivity activity) {
        this.activity = activity;
        this.manager = new SupportFragmentManager(this);
    }

    public SupportFragmentManager getFragmentManager() {
        return manager;
    }
}
