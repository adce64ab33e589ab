// Stand-in for AndroidX FragmentActivity: an activity that hosts fragments, is a lifecycle owner and
// launches requests for results on behalf of its fragments.
package fragments;

import android.app.Activity;
import android.os.Bundle;

import fragment.SupportFragmentManager;

import java.util.HashMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class HostActivity extends Activity implements LifecycleOwner {
    private final FragmentHostCallback host = new FragmentHostCallback(this);
    private final LifecycleRegistry lifecycle = new LifecycleRegistry();
    private final HashMap<Integer, ActivityResultLauncher> pendingResults = new HashMap<>();
    private int nextRequestCode;

    public SupportFragmentManager getSupportFragmentManager() {
        return host.getFragmentManager();
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    // Runs the launcher's contract under a fresh request code; the answer comes back to that launcher.
    public final void launch(ActivityResultLauncher launcher, Object input) {
        int requestCode = ++nextRequestCode;
        pendingResults.put(requestCode, launcher);
        launcher.contract.launch(this, input, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only permission results reach a launcher here; in ComponentActivity, answers to
        // onActivityResult are routed to launchers too.
        ActivityResultLauncher launcher = pendingResults.remove(requestCode);
        if (launcher != null) {
            launcher.deliver(grantResults);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        // Fragments reach VIEW_CREATED in onCreate here; FragmentActivity only creates them in
        // onCreate and moves them past view creation in onStart.
        getSupportFragmentManager().dispatchState(FragmentStateHolder.VIEW_CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        getSupportFragmentManager().dispatchState(FragmentStateHolder.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        getSupportFragmentManager().dispatchState(FragmentStateHolder.RESUMED);
    }

    @Override
    protected void onPause() {
        getSupportFragmentManager().dispatchState(FragmentStateHolder.STARTED);
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        getSupportFragmentManager().dispatchState(FragmentStateHolder.VIEW_CREATED);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().dispatchState(0);
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }
}
