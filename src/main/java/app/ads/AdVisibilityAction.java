/*
 * Updates the visibility of an ad view's placeholder and content when an ad fails to load or
 * finishes loading. One listener class serves four ad view types, and viewKind chooses which type
 * the container is cast to: 0 for AdaptiveBanner, 1 for CollapsibleBanner, 2 for NativeLarge and
 * any other value for NativeMedium. On failure the shimmer placeholder is hidden, and for most
 * kinds the content is hidden too. On load the shimmer is hidden and the content shown. Every
 * branch ends by calling getAdscallback on the container.
 */
package app.ads;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adlistener.AdEventListener;
import app.adlistener.AdLoadFailure;
import app.checks.Checks;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lib.admoblib.bannerAds.AdaptiveBanner;
import com.lib.admoblib.bannerAds.CollapsibleBanner;
import com.lib.admoblib.nativeAds.NativeLarge;
import com.lib.admoblib.nativeAds.NativeMedium;

public final class AdVisibilityAction extends AdEventListener {
    /**
     * The ad view this listener updates. Its real class has to match viewKind, or the cast in the
     * chosen branch throws ClassCastException.
     */
    public final ConstraintLayout container;
    /**
     * Selects the branch in both callbacks. For example, 5 or -1 fall into the default branch and
     * treat the container as a NativeMedium.
     */
    public final int viewKind;

    public AdVisibilityAction(ConstraintLayout container, int viewKind) {
        this.viewKind = viewKind;
        this.container = container;
    }

    /**
     * Banner kinds skip any view field that is null. Native kinds require layoutNative and
     * shimmerContainer and stop with an exception when one of them is missing.
     */
    @Override
    public final void onAdFailedToLoad(AdLoadFailure error) {
        int kind = this.viewKind;
        ConstraintLayout constraintLayout = this.container;
        switch (kind) {
            case 0:
                // The adaptive banner hides both its shimmer and its adContainer, so nothing of
                // the failed slot stays on screen.
                ShimmerFrameLayout bannerShimmer = ((AdaptiveBanner) constraintLayout).shimmerLayout;
                if (bannerShimmer != null) {
                    bannerShimmer.setVisibility(View.GONE);
                }
                View bannerContent = ((AdaptiveBanner) constraintLayout).adContainer;
                if (bannerContent != null) {
                    bannerContent.setVisibility(View.GONE);
                }
                ((AdaptiveBanner) constraintLayout).getAdscallback();
                return;
            case 1:
                // The collapsible banner only hides its shimmer; no content view is touched on
                // failure.
                View collapsibleShimmer = ((CollapsibleBanner) constraintLayout).shimmerLayout;
                if (collapsibleShimmer != null) {
                    collapsibleShimmer.setVisibility(View.GONE);
                }
                ((CollapsibleBanner) constraintLayout).getAdscallback();
                return;
            case 2:
                View largeLayout = ((NativeLarge) constraintLayout).layoutNative;
                if (largeLayout == null) {
                    // If throwUninitialized returns instead of throwing, throw null still raises
                    // NullPointerException, so the method never goes on with a null layout.
                    Checks.throwUninitialized("Laynative");
                    throw null;
                }
                // The layout is hidden before the shimmer is checked. A missing shimmer therefore
                // still leaves the layout GONE when the exception is raised.
                largeLayout.setVisibility(View.GONE);
                View largeShimmer = ((NativeLarge) constraintLayout).shimmerContainer;
                if (largeShimmer != null) {
                    largeShimmer.setVisibility(View.GONE);
                    ((NativeLarge) constraintLayout).getAdscallback();
                    return;
                } else {
                    Checks.throwUninitialized("NativeShimmer");
                    throw null;
                }
            default:
                View mediumLayout = ((NativeMedium) constraintLayout).layoutNative;
                if (mediumLayout == null) {
                    Checks.throwUninitialized("Laynative");
                    throw null;
                }
                mediumLayout.setVisibility(View.GONE);
                View mediumShimmer = ((NativeMedium) constraintLayout).shimmerContainer;
                if (mediumShimmer != null) {
                    mediumShimmer.setVisibility(View.GONE);
                    ((NativeMedium) constraintLayout).getAdscallback();
                    return;
                } else {
                    Checks.throwUninitialized("NativeShimmer");
                    throw null;
                }
        }
    }

    /**
     * A click needs no visibility change, so this callback does nothing.
     */
    @Override
    public final void onAdClicked() {
    }

    /**
     * Mirrors the failure path but shows the content. Native kinds also show templateView, and
     * each native view field must be set or the method throws at that step.
     */
    @Override
    public final void onAdLoaded() {
        int kind = this.viewKind;
        ConstraintLayout constraintLayout = this.container;
        switch (kind) {
            case 0:
                ShimmerFrameLayout bannerShimmer = ((AdaptiveBanner) constraintLayout).shimmerLayout;
                if (bannerShimmer != null) {
                    bannerShimmer.setVisibility(View.GONE);
                }
                // The field is read a second time to stop the shimmer animation, which
                // setVisibility alone does not do.
                ShimmerFrameLayout bannerShimmerLayout = ((AdaptiveBanner) constraintLayout).shimmerLayout;
                if (bannerShimmerLayout != null) {
                    bannerShimmerLayout.stopShimmer();
                }
                View bannerContent = ((AdaptiveBanner) constraintLayout).adContainer;
                if (bannerContent != null) {
                    bannerContent.setVisibility(View.VISIBLE);
                }
                ((AdaptiveBanner) constraintLayout).getAdscallback();
                return;
            case 1:
                View collapsibleShimmer = ((CollapsibleBanner) constraintLayout).shimmerLayout;
                if (collapsibleShimmer != null) {
                    collapsibleShimmer.setVisibility(View.GONE);
                }
                ((CollapsibleBanner) constraintLayout).getAdscallback();
                return;
            case 2:
                View largeLayout = ((NativeLarge) constraintLayout).layoutNative;
                if (largeLayout == null) {
                    Checks.throwUninitialized("Laynative");
                    throw null;
                }
                // Views change one at a time. If templateView is null, the layout is already
                // VISIBLE and the shimmer GONE when the exception is raised.
                largeLayout.setVisibility(View.VISIBLE);
                View largeShimmer = ((NativeLarge) constraintLayout).shimmerContainer;
                if (largeShimmer == null) {
                    Checks.throwUninitialized("NativeShimmer");
                    throw null;
                }
                largeShimmer.setVisibility(View.GONE);
                View largeTemplate = ((NativeLarge) constraintLayout).templateView;
                if (largeTemplate != null) {
                    largeTemplate.setVisibility(View.VISIBLE);
                    ((NativeLarge) constraintLayout).getAdscallback();
                    return;
                } else {
                    Checks.throwUninitialized("nativetemplate");
                    throw null;
                }
            default:
                View mediumLayout = ((NativeMedium) constraintLayout).layoutNative;
                if (mediumLayout == null) {
                    Checks.throwUninitialized("Laynative");
                    throw null;
                }
                // Same order as the large native branch: layout shown, then shimmer hidden, then
                // template shown.
                mediumLayout.setVisibility(View.VISIBLE);
                View mediumShimmer = ((NativeMedium) constraintLayout).shimmerContainer;
                if (mediumShimmer == null) {
                    Checks.throwUninitialized("NativeShimmer");
                    throw null;
                }
                mediumShimmer.setVisibility(View.GONE);
                View mediumTemplate = ((NativeMedium) constraintLayout).templateView;
                if (mediumTemplate != null) {
                    mediumTemplate.setVisibility(View.VISIBLE);
                    ((NativeMedium) constraintLayout).getAdscallback();
                    return;
                } else {
                    Checks.throwUninitialized("nativetemplate");
                    throw null;
                }
        }
    }
}
