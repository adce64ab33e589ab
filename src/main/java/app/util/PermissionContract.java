/*
 * Logs each permission answer under the MainFragment tag and does nothing else with it.
 */
package app.util;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Permission-result callbacks by kind. Kind 13 is MainFragment's notification request; it captures
 * nothing, so it can only report the answer: notifications follow the system's grant.
 */
public final class PermissionContract implements ActivityResultCallback {
    public PermissionContract(int kind) {
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is joined as text, so the log shows true, false or null.
        Log.i("MainFragment", "POST_NOTIFICATIONS granted: " + result);
    }
}
