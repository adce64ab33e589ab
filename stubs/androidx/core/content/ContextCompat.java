// Stand-in for AndroidX ContextCompat.checkSelfPermission: 0 when granted, -1 when not.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        // There is no null check on permission here, unlike AndroidX.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
