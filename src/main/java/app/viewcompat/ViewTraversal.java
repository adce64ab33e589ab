/*
 * Collects all descendants of a view by recursing into each child group.
 */
package app.viewcompat;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewTraversal {
    private ViewTraversal() {
    }

    /**
     * Every view below view, depth-first in child order; empty for a view that is not a group.
     */
    public static ArrayList descendants(View view) {
        ArrayList result = new ArrayList();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                result.add(child);
                // Each child is added before its own descendants, so a group holding B (with child
                // C) and then D gives B, C, D; the root view itself is never in the list.
                result.addAll(descendants(child));
            }
        }
        return result;
    }
}
