// Stand-in for AndroidX FragmentManagerViewModel's retained set: fragments that keep their instance.
package fragments;

import java.util.HashMap;

public final class RetainedState {
    public final HashMap<String, FragmentItem> retained = new HashMap<>();

    public void removeRetained(FragmentItem fragment) {
        retained.remove(fragment.who);
    }
}
