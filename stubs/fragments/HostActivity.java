// Stand-in for AndroidX FragmentActivity: an activity that hosts fragments, is a lifecycle owner and
// launches requests for results on behalf of its fragments.
package fragments;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.n_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import fragment.SupportFragmentManager;

import java.util.HashMap;

public abstract class HostActivity extends Activity implements v_2 {
    private final FragmentHostCallback host = new FragmentHostCallback(this);
    private final x_2 lifecycle = new x_2();
    private final HashMap<Integer, d.f_2> pendingResults = new HashMap<>();
    private int nextRequestCode;

    public SupportFragmentManager getSupportFragmentManager() {
        return host.getFragmentManager();
    }

    @Override
    public final x_2 getLifecycle() {
        return lifecycle;
    }

    // Runs the launcher's contract under a fresh request code; the answer comes back to that launcher.
    public final void launch(d.f_2 launcher, Object input) {
        int requestCode = ++nextRequestCode;
        pendingResults.put(requestCode, launcher);
        launcher.contract.launch(this, input, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        d.f_2 launcher = pendingResults.remove(requestCode);
        if (launcher != null) {
            launcher.deliver(grantResults);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setCurrentState(n_2.CREATED);
        getSupportFragmentManager().dispatchState(FragmentStateHolder.VIEW_CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setCurrentState(n_2.STARTED);
        getSupportFragmentManager().dispatchState(FragmentStateHolder.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setCurrentState(n_2.RESUMED);
        getSupportFragmentManager().dispatchState(FragmentStateHolder.RESUMED);
    }

    @Override
    protected void onPause() {
        getSupportFragmentManager().dispatchState(FragmentStateHolder.STARTED);
        lifecycle.setCurrentState(n_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        getSupportFragmentManager().dispatchState(FragmentStateHolder.VIEW_CREATED);
        lifecycle.setCurrentState(n_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().dispatchState(0);
        lifecycle.setCurrentState(n_2.DESTROYED);
        super.onDestroy();
    }
}
