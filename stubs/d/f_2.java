// Stand-in for AndroidX ActivityResultLauncher: launches its contract through the fragment's activity and
// hands the parsed answer to the callback.
package d;

import app.util.ActivityContract;

import fragments.FragmentItem;

public final class f_2 {
    public final FragmentItem fragment;
    public final ActivityContract contract;
    public final ResultCallback callback;

    public f_2(FragmentItem fragment, ActivityContract contract, ResultCallback callback) {
        this.fragment = fragment;
        this.contract = contract;
        this.callback = callback;
    }

    // launch
    public void a(Object input) {
        fragment.requireActivity().launch(this, input);
    }

    public void deliver(int[] grantResults) {
        callback.onActivityResult(contract.parseResult(grantResults));
    }
}
