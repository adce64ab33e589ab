/*
 * Builds the settings screen. onCreateView inflates the layout, confirms each required child
 * exists, and builds a SettingsBinding from the root and six of them. It then loads an adaptive
 * banner or hides it according to a feature flag, and attaches the back row's listener.
 * onViewCreated creates a fresh extras bundle and attaches MenuClickListener actions 0 to 3 to the
 * other rows. Those listeners call back into this fragment's extras, showFragment and
 * startActivity, so both binding and extras must be set before any row is tapped.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.FeatureFlags;
import app.databinding.SettingsBinding;

import com.google.android.material.card.MaterialCardView;
import com.lib.admoblib.bannerAds.AdaptiveBanner;
import com.bravevel.storybooks.englishstories.R;

import kotlin.jvm.internal.Intrinsics;

import viewutil.ViewFinder;

/**
 * Settings screen offering shortcuts to the content list, the publisher's store page,
 * app rating, sharing and going back, each rendered via {@link SettingsBinding}, plus an
 * optional {@link com.lib.admoblib.bannerAds.AdaptiveBanner}.
 */
public final class SettingsFragment extends BaseNavFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set only in onCreateView. onViewCreated reads it, so onViewCreated must follow a successful
     * onCreateView.
     */
    public SettingsBinding binding;
    /**
     * Replaced by a new Bundle on each onViewCreated, which drops anything written earlier.
     * MenuClickListener action 0 writes into it and throws if onViewCreated has not run yet.
     */
    public Bundle extras;

    @Override
    public final void onResume() {
        // Only the framework's mCalled flag is set, and no other work happens on resume.
        mCalled = true;
    }

    /**
     * Runs after onCreateView for each new view, so the row listeners are reattached every time
     * the view is recreated.
     */
    @Override
    public final void onViewCreated(View view) {
        this.extras = new Bundle();
        var binding = this.binding;
        // onViewCreated depends on the binding assigned by onCreateView and throws here if it is
        // missing.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The four row listeners are attached here. The back listener is attached in onCreateView with action
        // 4.
        binding.contentView.setOnClickListener(new MenuClickListener(this , 0));
        binding.moreAppsView.setOnClickListener(new MenuClickListener(this , 1));
        binding.rateView.setOnClickListener(new MenuClickListener(this , 2));
        binding.shareView.setOnClickListener(new MenuClickListener(this , 3));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without attaching it to container, and the framework attaches the
        // returned root.
        View inflate = inflater.inflate((int) R.layout.fragment_settings, container, false);
        // missingId tracks the ID being checked, so the exception at the end reports the first
        // absent view by name.
        int missingId = R.id.bannerbackground;
        AdaptiveBanner adaptiveBanner = (AdaptiveBanner) ViewFinder.findChildViewById(inflate, R.id.bannerbackground);
        if (adaptiveBanner != null) {
            missingId = R.id.cardOne;
            MaterialCardView cardOne = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cardOne);
            if (cardOne != null) {
                missingId = R.id.cardTwo;
                MaterialCardView cardTwo = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.cardTwo);
                if (cardTwo != null) {
                    missingId = R.id.contentTxt;
                    // Several views are only checked for presence and then discarded. The binding
                    // keeps just the root, the banner, the three cards, the first image and the
                    // share card.
                    if (((TextView) ViewFinder.findChildViewById(inflate, R.id.contentTxt)) != null) {
                        missingId = R.id.homtxtview;
                        if (((TextView) ViewFinder.findChildViewById(inflate, R.id.homtxtview)) != null) {
                            missingId = R.id.marketTxt;
                            if (((TextView) ViewFinder.findChildViewById(inflate, R.id.marketTxt)) != null) {
                                missingId = R.id.rateTxt;
                                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.rateTxt)) != null) {
                                    missingId = R.id.rquterateCardView;
                                    MaterialCardView rquterateCardView = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.rquterateCardView);
                                    if (rquterateCardView != null) {
                                        missingId = R.id.settingiv;
                                        ImageView settingiv = (ImageView) ViewFinder.findChildViewById(inflate, R.id.settingiv);
                                        if (settingiv != null) {
                                            missingId = R.id.settingiv1;
                                            if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.settingiv1)) != null) {
                                                missingId = R.id.settingiv2;
                                                if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.settingiv2)) != null) {
                                                    missingId = R.id.settingiv3;
                                                    if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.settingiv3)) != null) {
                                                        missingId = R.id.settingiv4;
                                                        if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.settingiv4)) != null) {
                                                            missingId = R.id.settingiv5;
                                                            if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.settingiv5)) != null) {
                                                                missingId = R.id.settingiv6;
                                                                if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.settingiv6)) != null) {
                                                                    // These two raw numeric IDs go through the same
                                                                    // missingId and presence check as the R constants
                                                                    // around them.
                                                                    missingId = 2131296543;
                                                                    if (((ImageView) ViewFinder.findChildViewById(inflate, 2131296543)) != null) {
                                                                        missingId = 2131296544;
                                                                        if (((ImageView) ViewFinder.findChildViewById(inflate, 2131296544)) != null) {
                                                                            missingId = R.id.shareCardView;
                                                                            MaterialCardView shareCardView = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.shareCardView);
                                                                            if (shareCardView != null) {
                                                                                missingId = R.id.shareTxt;
                                                                                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.shareTxt)) != null) {
                                                                                    // The cast requires the layout root to be a
                                                                                    // RelativeLayout, and that root is what onCreateView
                                                                                    // returns.
                                                                                    this.binding = new SettingsBinding((RelativeLayout) inflate, adaptiveBanner, cardOne, cardTwo, rquterateCardView, settingiv, shareCardView);
                                                                                    FeatureFlags instance = FeatureFlags.instance;
                                                                                    // FeatureFlags.instance must be set before onCreateView runs.
                                                                                    if (instance == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                                                        throw null;
                                                                                    }
                                                                                    // With the flag on, the banner starts loading for
                                                                                    // the host activity before the view is attached.
                                                                                    // With it off, visibility 8, which is View.GONE,
                                                                                    // removes the banner from layout so it takes no
                                                                                    // space.
                                                                                    if (instance.isEnabled("BannerSetting")) {
                                                                                        adaptiveBanner.loadBannerAd(requireActivity());
                                                                                    } else {
                                                                                        adaptiveBanner.setVisibility(8);
                                                                                    }
                                                                                    SettingsBinding binding = this.binding;
                                                                                    if (binding != null) {
                                                                                        // Action 4 is outside 0 to 3, so MenuClickListener's
                                                                                        // default branch pops the back stack.
                                                                                        binding.backView.setOnClickListener(new MenuClickListener(this ,
                                                                                                4));
                                                                                        SettingsBinding binding2 = this.binding;
                                                                                        if (binding2 != null) {
                                                                                            return binding2.root;
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its entry name for the message, and it throws
        // Resources.NotFoundException if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
