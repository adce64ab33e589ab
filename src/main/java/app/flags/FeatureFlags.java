/*
 * Subclass that shares the parent's file and lookups.
 */
package app.flags;

import android.content.Context;

/** The main and favourites screens' name for app.config.FeatureFlags. */
public class FeatureFlags extends app.config.FeatureFlags {
    /**
     * A separate static field that hides the parent's instance; setting one does not set the
     * other.
     */
    public static FeatureFlags instance;

    public FeatureFlags(Context context) {
        super(context);
    }
}
