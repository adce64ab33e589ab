/*
 * A custom view that inflates the medium native-ad layout into itself and, in loadNativeAd, asks
 * the AdMob loader for one native ad. The template shows the ad once it arrives, ad events go to
 * an AdVisibilityAction, and when ads may not load the layout is hidden instead.
 */
package com.lib.admoblib.nativeAds;

import admob.AdLoaderBuilder;
import admob.AdRequestBuilder;
import admob.AdRequestParams;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdVisibilityAction;

import callback.AdsCallback;

import com.bravevel.storybooks.englishstories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import runtime.Checks;

/**
 * The medium native ad of the favourites list: a shimmer until the ad answers, then the template
 * (AdVisibilityAction's default kind).
 */
public final class NativeMedium extends ConstraintLayout {
    public final RelativeLayout layoutNative;
    public final ShimmerFrameLayout shimmerContainer;
    public final TemplateView templateView;

    public NativeMedium(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // attachToRoot is false so the inflated root itself comes back and is then added by hand;
        // with true the call would return this view, and the RelativeLayout cast below would fail.
        View root = LayoutInflater.from(context).inflate(R.layout.native_medium, this, false);
        addView(root);
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        layoutNative = (RelativeLayout) root;
        shimmerContainer = root.findViewById(R.id.shimmerNativeMedium);
        templateView = root.findViewById(R.id.templateMedium);
    }

    /** Like the other ad views, it keeps no callback. */
    public final AdsCallback getAdscallback() {
        return null;
    }

    /** Loads the ad (FavoriteListLoadCoroutine calls this); when ads can't load, the layout is hidden. */
    public final void loadNativeAd(Activity activity) {
        if (Checks.canLoadAds(activity)) {
            AdLoaderBuilder builder = new AdLoaderBuilder(activity, "ca-app-pub-0000000000000000/0000000000");
            // The method reference binds templateView now, so each ad that loads puts its headline
            // in this view's template.
            builder.forNativeAd(templateView::setNativeAd);
            builder.withAdListener(new AdVisibilityAction(this, 3));
            // build and loadAd only start the request; nothing here waits for the answer.
            builder.build().loadAd(new AdRequestParams(new AdRequestBuilder(2)));
        } else {
            // GONE rather than INVISIBLE, so the hidden ad takes no space in its parent.
            layoutNative.setVisibility(View.GONE);
        }
    }
}
