// Stand-in for AndroidX ContextCompat.checkSelfPermission: 0 when granted, -1 when not.
package E;

import android.content.Context;
import android.os.Process;

public final class h_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
