/*
 * Adds only a static instance field over app.flags.FeatureFlags; StoriesApp sets it at startup.
 */
package config;

import android.content.Context;

/** MainActivity's name for app.config.FeatureFlags; the one object is of this class. */
public class FeatureFlags extends app.flags.FeatureFlags {
    public static FeatureFlags instance;

    public FeatureFlags(Context context) {
        super(context);
    }
}
