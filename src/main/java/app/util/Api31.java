package app.util;

import android.app.Activity;

/**
 * Permission-rationale check that MainFragment makes on API 31.
 */
public final class Api31 {
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
