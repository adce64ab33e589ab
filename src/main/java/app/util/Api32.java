/*
 * Static pass-through to the activity's own rationale check; Api23 and Api31 inherit it unchanged.
 */
package app.util;

import android.app.Activity;

/**
 * Permission-rationale check that MainFragment makes on API 32 and up.
 */
public class Api32 {
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
