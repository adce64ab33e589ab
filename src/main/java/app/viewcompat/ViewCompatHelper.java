/*
 * One static map shared app-wide whose keys are weak, so an entry goes away once its key view is
 * collected.
 */
package app.viewcompat;

import java.util.WeakHashMap;

/**
 * Per-view data kept without holding the views alive.
 */
public final class ViewCompatHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatHelper() {
    }
}
