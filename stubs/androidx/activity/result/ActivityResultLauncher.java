// Stand-in for AndroidX ActivityResultLauncher: launches its contract through the fragment's activity and
// hands the parsed answer to the callback.
package androidx.activity.result;

import app.util.ActivityContract;

import fragments.FragmentItem;

public final class ActivityResultLauncher {
    public final FragmentItem fragment;
    public final ActivityContract contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(FragmentItem fragment, ActivityContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        fragment.requireActivity().launch(this, input);
    }

    public void deliver(int[] grantResults) {
        callback.onActivityResult(contract.parseResult(grantResults));
    }
}
