/*
 * Banner view that inflates the same banner layout as AdaptiveBanner and exposes its ad frame,
 * shimmer view and placeholder, but has no load method of its own. Callers fill adContainer
 * themselves. The binding is set in the constructor before the three fields are read from it.
 */
package com.lib.admoblib.bannerAds;

import adcallback.AdsCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.Checks;

import com.facebook.shimmer.ShimmerFrameLayout;

import databinding.BannerLayoutBinding;

public final class CollapsibleBanner extends ConstraintLayout {
    public BannerLayoutBinding binding;
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final RelativeLayout placeholder;

    public CollapsibleBanner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Checks.requireParameter("context", context);
        // setBinding must run before the fields below are read, because getBinding fails while
        // binding is unset.
        setBinding(BannerLayoutBinding.inflate(LayoutInflater.from(getContext()), this));
        this.adContainer = getBinding().adFrame;
        this.shimmerLayout = (ShimmerFrameLayout) getBinding().shimmerBinding.root;
        this.placeholder = getBinding().placeholderLayout;
    }

    /**
     * Always returns null, and setAdscallback ignores its argument, so no callback is kept.
     */
    public final AdsCallback getAdscallback() {
        return null;
    }

    /**
     * An unset binding calls Checks.uninitialized; if that returns, throw null raises
     * NullPointerException.
     */
    public final BannerLayoutBinding getBinding() {
        BannerLayoutBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Checks.uninitialized("binding");
        throw null;
    }

    public final void setAdscallback(AdsCallback callback) {
    }

    /**
     * A null value is rejected, so a binding that was set is never null.
     */
    public final void setBinding(BannerLayoutBinding value) {
        Checks.requireParameter("<set-?>", value);
        this.binding = value;
    }
}
