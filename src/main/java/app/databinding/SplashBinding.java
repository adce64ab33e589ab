/*
 * Holds the splash layout's root and its progress bar.
 */
package app.databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/** The views of fragment_splash. */
public final class SplashBinding {
    public final RelativeLayout root;
    public final ProgressBar progressBar;

    /**
     * No null checks are made, so both views must come from the inflated layout.
     */
    public SplashBinding(RelativeLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }
}
