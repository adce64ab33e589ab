/*
 * Custom ConstraintLayout that inflates a native ad layout into itself and checks that each
 * required child view exists before the ad is shown. The checks run in a fixed order, and the
 * first missing view raises a NullPointerException that names its resource. When all views are
 * present, a binding is built and three of its views are stored in final fields for callers;
 * MainActivity hides layoutNative when ads cannot load. The ads-callback accessors do nothing: the
 * getter always returns null and the setter ignores its argument.
 */
package com.lib.admoblib.nativeAds;

import callback.AdsCallback;

import binding.NativeLargeBinding;
import binding.ShimmerNativeBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewutil.ViewFinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import runtime.Checks;

public final class NativeLarge extends ConstraintLayout {
    public static final int INITIAL_VALUE = 0;
    public NativeLargeBinding binding;
    public final TemplateView templateView;
    public final ShimmerFrameLayout shimmerContainer;
    public final RelativeLayout layoutNative;

    public NativeLarge(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Checks.checkNotNullParameter("context", context);
        // Inflated without attaching, then added explicitly as this view's only child.
        View inflate = LayoutInflater.from(getContext()).inflate(2131492984, this, false);
        addView(inflate);
        // Updated before each check so the final throw reports the first id that was not found.
        int missingId = 2131296267;
        // Leaving this block means a view of the root layout is missing.
        missing:
        {
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, 2131296267);
            if (relativeLayout != null) {
                missingId = 2131296504;
                // The shimmer view must exist, and then its four children are checked inside it.
                View shimmerView = ViewFinder.findChildViewById(inflate, 2131296504);
                if (shimmerView != null) {
                    // Kept apart from missingId because these children are looked up in the
                    // shimmer view, and the throw for them resolves names through the shimmer
                    // view's resources.
                    int missingChildId = 2131296344;
                    if (((LinearLayout) ViewFinder.findChildViewById(shimmerView, 2131296344)) != null) {
                        missingChildId = 2131296642;
                        if (((ImageView) ViewFinder.findChildViewById(shimmerView, 2131296642)) != null) {
                            missingChildId = 2131296643;
                            if (((TextView) ViewFinder.findChildViewById(shimmerView, 2131296643)) != null) {
                                missingChildId = 2131296644;
                                if (((TextView) ViewFinder.findChildViewById(shimmerView, 2131296644)) != null) {
                                    // The shimmer view must actually be a ShimmerFrameLayout, or
                                    // this cast fails.
                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) shimmerView;
                                    ShimmerNativeBinding shimmerBinding = new ShimmerNativeBinding(shimmerFrameLayout);
                                    TemplateView templateView = (TemplateView) ViewFinder.findChildViewById(inflate, 2131296637);
                                    if (templateView != null) {
                                        // The card view is only checked for presence; no reference
                                        // to it is kept.
                                        if (((MaterialCardView) ViewFinder.findChildViewById(inflate, 2131296638)) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            // The binding receives the ad container, the shimmer
                                            // binding and the template view found above.
                                            setBinding(new NativeLargeBinding(relativeLayout, shimmerBinding, templateView));
                                            TemplateView templateView2 = getBinding().myTemplate;
                                            Checks.checkNotNullExpressionValue("myTemplate", templateView2);
                                            // Fields are read back through getBinding, and each is
                                            // non-null-checked before being stored.
                                            this.templateView = templateView2;
                                            shimmerFrameLayout = getBinding().shimmerLayout.shimmerContainerNative;
                                            Checks.checkNotNullExpressionValue("shimmerContainerNative", shimmerFrameLayout);
                                            this.shimmerContainer = shimmerFrameLayout;
                                            RelativeLayout relativeLayout2 = getBinding().laynative;
                                            Checks.checkNotNullExpressionValue("Laynative", relativeLayout2);
                                            this.layoutNative = relativeLayout2;
                                            return;
                                        }
                                        // The template view was found but the card was not.
                                        missingId = 2131296638;
                                    } else {
                                        missingId = 2131296637;
                                    }
                                    // Leaves the labeled block, reaching the throw that reports
                                    // missingId from the inflated root.
                                    break missing;
                                }
                            }
                        }
                    }
                    // Reached when any of the four shimmer children is absent.
                    throw new NullPointerException("Missing required view with ID: ".concat(shimmerView.getResources().getResourceName(missingChildId)));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Always returns null; no callback is ever stored.
     */
    public final AdsCallback getAdscallback() {
        return null;
    }

    /**
     * Throws if called before the constructor's setBinding has run.
     */
    public final NativeLargeBinding getBinding() {
        NativeLargeBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setAdscallback(AdsCallback adsCallback) {
    }

    public final void setBinding(NativeLargeBinding value) {
        // Null is rejected, so once it is set the binding stays non-null.
        Checks.checkNotNullParameter("<set-?>", value);
        this.binding = value;
    }
}
