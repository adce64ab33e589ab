// Stand-in for AndroidX ViewBindings under its shrunk name (body: viewutil.ViewFinder).
package c2;

import android.view.View;

public final class g_2 {
    public static View t(View rootView, int id) {
        return viewutil.ViewFinder.findChildViewById(rootView, id);
    }
}
