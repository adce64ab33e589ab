// Stand-in for AndroidX ViewBindings: finds a view by id below a root view.
package viewutil;

import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {
    /** Searches the root's children depth-first (the root itself is not matched); null when absent. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
