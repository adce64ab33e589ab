// Stand-in for AndroidX FragmentManager: runs transactions on an activity's fragments, keeps them in a
// FragmentStore and keeps the back stack.
package fragment;

import app.store.FragmentStore;

import fragments.FragmentHostCallback;
import fragments.FragmentItem;
import fragments.FragmentStateHolder;
import fragments.RetainedState;

import java.util.ArrayList;

public class SupportFragmentManager {
    public final FragmentHostCallback host;
    public final FragmentStore store = new FragmentStore(0);
    // FragmentRecords committed with addToBackStack, oldest first.
    public ArrayList backStack = new ArrayList();
    // The level the host's lifecycle allows (FragmentStateHolder's levels).
    private int state;

    public SupportFragmentManager(FragmentHostCallback host) {
        this.host = host;
        store.helper = new RetainedState();
    }

    // Transactions run at once, on the calling (main) thread.
    void execute(FragmentRecord record) {
        FragmentItem fragment = record.fragment;
        fragment.containerId = record.containerId;
        fragment.mTag = record.tag;
        for (Object added : store.getFragments()) {
            FragmentItem old = (FragmentItem) added;
            if (old.containerId == record.containerId) {
                record.removed.add(old);
                remove(old, record.addToBackStack);
            }
        }
        add(fragment);
        if (record.addToBackStack) {
            backStack.add(record);
        }
    }

    // Undoes the last back-stack transaction: its fragment is destroyed and the ones it replaced return.
    public void popBackStack() {
        // This pops at once, where AndroidX's popBackStack only queues the pop and
        // popBackStackImmediate is the synchronous form.
        if (backStack.isEmpty()) {
            return;
        }
        FragmentRecord record = (FragmentRecord) backStack.remove(backStack.size() - 1);
        remove(record.fragment, false);
        for (FragmentItem fragment : record.removed) {
            add(fragment);
        }
    }

    // The host's lifecycle moved: every active fragment follows, those on the back stack no further than created.
    public void dispatchState(int newState) {
        state = newState;
        for (Object holder : store.getActiveStateHolders()) {
            FragmentStateHolder stateHolder = (FragmentStateHolder) holder;
            stateHolder.moveTo(stateHolder.fragment.added ? state : Math.min(state, FragmentStateHolder.CREATED));
        }
    }

    private void add(FragmentItem fragment) {
        FragmentStateHolder holder = holderOf(fragment);
        if (holder == null) {
            holder = new FragmentStateHolder(this, fragment);
            store.makeActive(holder);
        }
        store.addFragment(fragment);
        holder.moveTo(state);
    }

    // A fragment kept for the back stack drops to created (no view); otherwise it is destroyed.
    private void remove(FragmentItem fragment, boolean keep) {
        store.removeFragment(fragment);
        FragmentStateHolder holder = holderOf(fragment);
        holder.moveTo(keep ? Math.min(state, FragmentStateHolder.CREATED) : 0);
        if (!keep) {
            store.makeInactive(holder);
        }
    }

    private FragmentStateHolder holderOf(FragmentItem fragment) {
        for (Object holder : store.getActiveStateHolders()) {
            if (((FragmentStateHolder) holder).fragment == fragment) {
                return (FragmentStateHolder) holder;
            }
        }
        return null;
    }
}
