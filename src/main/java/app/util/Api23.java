package app.util;

import android.app.Activity;

/**
 * Permission-rationale check that MainFragment makes on API 23 to 30.
 */
public final class Api23 {
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
