/*
 * A destination that knows only its default arguments and lays the arguments of a navigate call
 * over them.
 */
package app.navigation;

import android.os.Bundle;

/**
 * A navigation destination with the default values of its arguments.
 */
public class Destination {
    public final Bundle defaultArgs;

    public Destination(Bundle defaultArgs) {
        this.defaultArgs = defaultArgs;
    }

    /**
     * The defaults overlaid with args; a value in args wins.
     */
    public final Bundle mergeDefaultArgs(Bundle args) {
        // The defaults are copied first so putAll never changes defaultArgs; defaults {size=12}
        // with args {size=16, id=3} give {size=16, id=3}, and null args give a plain copy of the
        // defaults.
        Bundle merged = new Bundle(this.defaultArgs);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }
}
