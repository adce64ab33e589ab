/*
 * Holds the settings screen's root and its clickable rows, so handlers can attach actions to them
 * directly.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;
import com.lib.admoblib.bannerAds.AdaptiveBanner;

/** The views of fragment_settings that carry a row action. */
public final class SettingsBinding {
    public final RelativeLayout root;
    public final MaterialCardView contentView;
    public final MaterialCardView moreAppsView;
    public final MaterialCardView rateView;
    public final ImageView backView;
    public final MaterialCardView shareView;

    /**
     * Views are kept without null checks, so each must come from the inflated layout.
     */
    public SettingsBinding(RelativeLayout root, AdaptiveBanner adView, MaterialCardView contentView, MaterialCardView moreAppsView, MaterialCardView rateView, ImageView backView, MaterialCardView shareView) {
        this.root = root;
        this.contentView = contentView;
        this.moreAppsView = moreAppsView;
        this.rateView = rateView;
        this.backView = backView;
        this.shareView = shareView;
    }
}
