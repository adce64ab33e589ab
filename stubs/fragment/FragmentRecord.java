// Stand-in for AndroidX BackStackRecord: one replace, optionally kept on the back stack so back undoes it.
package fragment;

import fragments.FragmentItem;

import java.util.ArrayList;

public class FragmentRecord {
    final SupportFragmentManager manager;
    int containerId;
    FragmentItem fragment;
    String tag;
    boolean addToBackStack;
    // The fragments this replace took out of the container, brought back when it is popped.
    final ArrayList<FragmentItem> removed = new ArrayList<>();

    public FragmentRecord(SupportFragmentManager manager) {
        this.manager = manager;
    }

    public void replace(int containerId, FragmentItem fragment, String tag) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
    }

    // The name is kept by AndroidX for popping by name, which nothing here does.
    public void addToBackStack(String name) {
        this.addToBackStack = true;
    }

    // No state is saved here, so allowStateLoss changes nothing.
    public void commitInternal(boolean allowStateLoss) {
        // AndroidX's commit only queues the transaction for a later main-thread pass. Here it is
        // applied before this returns.
        manager.execute(this);
    }
}
