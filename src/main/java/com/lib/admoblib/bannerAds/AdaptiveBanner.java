/*
 * Banner view that inflates the shared banner layout and keeps its ad frame, shimmer view and
 * placeholder. loadBannerAd checks whether ads should show. If so, it puts a new banner view into
 * the frame, sizes it as an adaptive banner from the frame width in dp, starts a load and attaches
 * a visibility listener. If not, it hides the placeholder. The binding is set in the constructor
 * before any field reads it.
 */
package com.lib.admoblib.bannerAds;

import adcallback.AdsCallback;

import admob.BannerSize;
import admob.BannerView;
import admob.BaseBannerView;
import admob.LoadRequest;
import admob.RequestBuilder;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.Checks;

import com.facebook.shimmer.ShimmerFrameLayout;

import databinding.BannerLayoutBinding;

import fragments.HostActivity;

import app.ads.AdVisibilityAction;

public final class AdaptiveBanner extends ConstraintLayout {
    public BannerLayoutBinding binding;
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final RelativeLayout placeholder;

    public AdaptiveBanner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Checks.requireParameter("context", context);
        setBinding(BannerLayoutBinding.inflate(LayoutInflater.from(getContext()), this));
        this.adContainer = getBinding().adFrame;
        this.shimmerLayout = (ShimmerFrameLayout) getBinding().shimmerBinding.root;
        this.placeholder = getBinding().placeholderLayout;
    }

    /**
     * Always returns null, and setAdscallback discards its argument, so no callback is ever
     * stored.
     */
    public final AdsCallback getAdscallback() {
        return null;
    }

    /**
     * If binding was never set, Checks.uninitialized is called; should it return, throw null
     * raises NullPointerException.
     */
    public final BannerLayoutBinding getBinding() {
        BannerLayoutBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Checks.uninitialized("binding");
        throw null;
    }

    public final void loadBannerAd(HostActivity activity) {
        Context context = getContext();
        Checks.requireValue("getContext(...)", context);
        if (Checks.shouldShowAds(context)) {
            View decorView = activity.getWindow().getDecorView();
            Checks.requireValue("getDecorView(...)", decorView);
            decorView.setSystemUiVisibility(4102);
            BaseBannerView adView = new BannerView(activity);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            FrameLayout frame = this.adContainer;
            // Clearing the frame first stops a repeat call from stacking a second banner on the
            // first.
            if (frame != null) {
                frame.removeAllViews();
            }
            FrameLayout host = this.adContainer;
            if (host != null) {
                host.addView(adView);
            }
            FrameLayout measured = this.adContainer;
            Checks.requireNonNull(measured);
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            float density = displayMetrics.density;
            // fall back to the screen width until the container is laid out
            float width = measured.getWidth();
            if (width == 0.0f) {
                width = displayMetrics.widthPixels;
            }
            adView.setAdSize(BannerSize.adaptive(activity, (int) (width / density)));
            RequestBuilder builder = new RequestBuilder(2);
            adView.load(new LoadRequest(builder));
            adView.setAdListener(new AdVisibilityAction(this, 0));
        } else {
            // With ads off, the placeholder goes GONE (8), so it takes no space.
            RelativeLayout relativeLayout = this.placeholder;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(8);
            }
        }
    }

    public final void setAdscallback(AdsCallback callback) {
    }

    /**
     * Rejects null, which lets getBinding treat null as never set.
     */
    public final void setBinding(BannerLayoutBinding value) {
        Checks.requireParameter("<set-?>", value);
        this.binding = value;
    }
}
