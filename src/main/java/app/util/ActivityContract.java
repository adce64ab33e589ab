/*
 * Starts a one-permission request on the activity and turns the grant array into a Boolean; the
 * kind given to the constructor is not stored.
 */
package app.util;

import android.app.Activity;

/**
 * Result contracts by kind. Kind 0, the only one registered, asks for one runtime permission: the
 * input is the permission name and the result whether it was granted.
 */
public final class ActivityContract {
    public ActivityContract(int kind) {
    }

    public final void launch(Activity activity, Object input, int requestCode) {
        // The single name is wrapped in an array; requestCode is the number the activity's result
        // callback gets back.
        activity.requestPermissions(new String[]{(String) input}, requestCode);
    }

    public final Object parseResult(int[] grantResults) {
        // An empty answer means the request was cancelled; 0 is PackageManager.PERMISSION_GRANTED.
        return Boolean.valueOf(grantResults.length > 0 && grantResults[0] == 0);
    }
}
