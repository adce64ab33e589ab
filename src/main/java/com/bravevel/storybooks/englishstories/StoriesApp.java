/*
 * Creates one FeatureFlags object at startup and stores it in three static fields, so code reading
 * any of the three gets the same object.
 */
package com.bravevel.storybooks.englishstories;

import android.app.Application;

import config.FeatureFlags;

/** Reads the feature flags before any activity is created. */
public final class StoriesApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FeatureFlags flags = new FeatureFlags(this);
        app.config.FeatureFlags.instance = flags;
        app.flags.FeatureFlags.instance = flags;
        FeatureFlags.instance = flags;
    }
}
